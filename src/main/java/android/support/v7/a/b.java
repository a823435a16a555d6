package android.support.v7.a;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.appcompat.R;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

/** The controller of the AlertDialog {@link c}: it fills appcompat's alert layout from what its params hand it. */
class b {
    private final Context context;
    private final c dialog;
    private final Window window;
    private CharSequence title;
    private View customTitleView;
    private Drawable icon;
    private CharSequence message;
    private CharSequence positiveText;
    private DialogInterface.OnClickListener positiveListener;
    private CharSequence negativeText;
    private DialogInterface.OnClickListener negativeListener;
    private ListAdapter adapter;
    private DialogInterface.OnClickListener listListener;
    private NestedScrollView scrollView;

    b(Context context, c dialog, Window window) {
        this.context = context;
        this.dialog = dialog;
        this.window = window;
        dialog.supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    void a(CharSequence title) {
        this.title = title;
        TextView titleView = window.findViewById(R.id.alertTitle);
        if (titleView != null) {
            titleView.setText(title);
        }
    }

    void a() {
        dialog.setContentView(R.layout.abc_alert_dialog_material);
        ViewGroup topPanel = window.findViewById(R.id.topPanel);
        if (customTitleView != null) {
            topPanel.addView(customTitleView, 0, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            window.findViewById(R.id.title_template).setVisibility(View.GONE);
        } else if (TextUtils.isEmpty(title)) {
            topPanel.setVisibility(View.GONE);
        } else {
            ((TextView) window.findViewById(R.id.alertTitle)).setText(title);
            ImageView iconView = window.findViewById(android.R.id.icon);
            if (icon != null) {
                iconView.setImageDrawable(icon);
            } else {
                iconView.setVisibility(View.GONE);
            }
        }

        scrollView = window.findViewById(R.id.scrollView);
        if (!TextUtils.isEmpty(message)) {
            ((TextView) window.findViewById(android.R.id.message)).setText(message);
        } else if (adapter != null) {
            scrollView.setVisibility(View.GONE);
            ListView listView = new ListView(context);
            listView.setAdapter(adapter);
            listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    if (listListener != null) {
                        listListener.onClick(dialog, position);
                    }
                    dialog.dismiss();
                }
            });
            ((ViewGroup) window.findViewById(R.id.contentPanel)).addView(listView);
        } else {
            window.findViewById(R.id.contentPanel).setVisibility(View.GONE);
        }
        window.findViewById(R.id.customPanel).setVisibility(View.GONE);

        boolean positive = a(android.R.id.button1, positiveText, positiveListener, DialogInterface.BUTTON_POSITIVE);
        boolean negative = a(android.R.id.button2, negativeText, negativeListener, DialogInterface.BUTTON_NEGATIVE);
        window.findViewById(android.R.id.button3).setVisibility(View.GONE);
        if (!positive && !negative) {
            window.findViewById(R.id.buttonPanel).setVisibility(View.GONE);
        }
    }

    private boolean a(int id, CharSequence text, final DialogInterface.OnClickListener listener, final int which) {
        Button button = window.findViewById(id);
        if (TextUtils.isEmpty(text)) {
            button.setVisibility(View.GONE);
            return false;
        }
        button.setText(text);
        button.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                if (listener != null) {
                    listener.onClick(dialog, which);
                }
                dialog.dismiss();
            }
        });
        return true;
    }

    boolean a(int keyCode, KeyEvent event) {
        return scrollView != null && scrollView.executeKeyEvent(event);
    }

    boolean b(int keyCode, KeyEvent event) {
        return a(keyCode, event);
    }

    static class a_2 {
        final Context a;
        Drawable d;
        CharSequence f;
        View g;
        CharSequence h;
        CharSequence i;
        DialogInterface.OnClickListener j;
        CharSequence k;
        DialogInterface.OnClickListener l;
        boolean o = true;
        DialogInterface.OnCancelListener p;
        DialogInterface.OnDismissListener q;
        DialogInterface.OnKeyListener r;
        ListAdapter t;
        DialogInterface.OnClickListener u;

        a_2(Context context) {
            this.a = context;
        }

        void a(b controller) {
            if (g != null) {
                controller.customTitleView = g;
            } else {
                controller.title = f;
            }
            controller.icon = d;
            controller.message = h;
            controller.positiveText = i;
            controller.positiveListener = j;
            controller.negativeText = k;
            controller.negativeListener = l;
            controller.adapter = t;
            controller.listListener = u;
        }
    }
}
