package android.support.v7.a;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.support.v7.appcompat.R;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.dravora.cheatsforclashofclans.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AlertDialogBuilderTest {
    private Activity activity;
    private final List<Integer> clicks = new ArrayList<>();
    private final DialogInterface.OnClickListener listener = new DialogInterface.OnClickListener() {
        public void onClick(DialogInterface dialog, int which) {
            clicks.add(which);
        }
    };

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private static int visibility(c dialog, int id) {
        return dialog.findViewById(id).getVisibility();
    }

    @Test
    public void showsTitleMessageIconAndButtons() {
        Drawable icon = new ColorDrawable(0xff00ff00);
        c dialog = new c.a_2(activity).a("Title").b("Message").a(icon)
                .a("Yes", listener).b("No", listener).b();
        dialog.show();

        assertEquals("Title", ((TextView) dialog.findViewById(R.id.alertTitle)).getText().toString());
        assertEquals("Message", ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        assertSame(icon, ((ImageView) dialog.findViewById(android.R.id.icon)).getDrawable());
        assertEquals("No", ((TextView) dialog.findViewById(android.R.id.button2)).getText().toString());
        assertEquals(View.GONE, visibility(dialog, android.R.id.button3));
        dialog.setTitle("Other");
        assertEquals("Other", ((TextView) dialog.findViewById(R.id.alertTitle)).getText().toString());

        dialog.findViewById(android.R.id.button1).performClick();
        assertEquals(List.of(DialogInterface.BUTTON_POSITIVE), clicks);
        assertFalse(dialog.isShowing());

        dialog.show();
        dialog.findViewById(android.R.id.button2).performClick();
        assertEquals(DialogInterface.BUTTON_NEGATIVE, (int) clicks.get(1));
        assertFalse(dialog.isShowing());
    }

    @Test
    public void listItemClickGivesPositionAndCloses() {
        c dialog = new c.a_2(activity)
                .a(new ArrayAdapter<>(activity, android.R.layout.simple_list_item_1, new String[]{"a", "b"}), listener).b();
        dialog.show();

        assertEquals(View.GONE, visibility(dialog, R.id.topPanel));
        assertEquals(View.GONE, visibility(dialog, R.id.scrollView));
        assertEquals(View.GONE, visibility(dialog, R.id.buttonPanel));
        ListView list = (ListView) ((android.view.ViewGroup) dialog.findViewById(R.id.contentPanel)).getChildAt(3);
        list.performItemClick(null, 1, 1);
        assertEquals(List.of(1), clicks);
        assertFalse(dialog.isShowing());
    }

    @Test
    public void customTitleReplacesTitleAndEmptyPartsHide() {
        TextView custom = new TextView(activity);
        c dialog = new c.a_2(activity).a("Title").a(custom).a("OK", null).b();
        dialog.show();

        assertSame(dialog.findViewById(R.id.topPanel), custom.getParent());
        assertEquals(View.GONE, visibility(dialog, R.id.title_template));
        assertEquals(View.GONE, visibility(dialog, R.id.contentPanel));
        assertEquals(View.GONE, visibility(dialog, android.R.id.button2));
        dialog.findViewById(android.R.id.button1).performClick();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void backClosesOnlyCancelableDialog() {
        final List<Integer> keys = new ArrayList<>();
        c fixed = new c.a_2(activity).b("Message").a(false).a(new DialogInterface.OnKeyListener() {
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                keys.add(keyCode);
                return false;
            }
        }).b();
        fixed.show();
        fixed.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals(List.of(KeyEvent.KEYCODE_BACK), keys);
        fixed.onBackPressed();
        assertTrue(fixed.isShowing());
        assertFalse(shadowOf(fixed).isCancelableOnTouchOutside());

        c cancelable = new c.a_2(activity).b("Message").b();
        cancelable.show();
        assertTrue(shadowOf(cancelable).isCancelableOnTouchOutside());
        cancelable.onBackPressed();
        assertFalse(cancelable.isShowing());
    }
}
