package android.support.v7.a;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.ContextThemeWrapper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ListAdapter;

public class c extends android.support.v7.app.AppCompatDialog implements DialogInterface {
    private b a;

    c(Context context, int theme, boolean unused) {
        super(context, a(context, theme));
        this.a = new b(getContext(), this, getWindow());
    }

    static int a(Context context, int theme) {
        // Values below 0x01000000 are not resource ids: use the theme's alert dialog theme instead
        if (theme >= 16777216) {
            return theme;
        }
        TypedValue typedValue = new TypedValue();
        context.getTheme().resolveAttribute(android.support.v7.appcompat.R.attr.alertDialogTheme, typedValue, true);
        return typedValue.resourceId;
    }

    public void setTitle(CharSequence charSequence) {
        super.setTitle(charSequence);
        this.a.a(charSequence);
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.a.a();
    }

    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return this.a.a(keyCode, event) || super.onKeyDown(keyCode, event);
    }

    public boolean onKeyUp(int keyCode, KeyEvent event) {
        return this.a.b(keyCode, event) || super.onKeyUp(keyCode, event);
    }

    public static class a_2 {
        private final b.a_2 a;
        private int b;

        public a_2(Context context) {
            this(context, c.a(context, 0));
        }

        public a_2(Context context, int theme) {
            this.a = new b.a_2(new ContextThemeWrapper(context, c.a(context, theme)));
            this.b = theme;
        }

        public Context a() {
            return this.a.a;
        }

        public a_2 a(CharSequence charSequence) {
            this.a.f = charSequence;
            return this;
        }

        public a_2 a(View view) {
            this.a.g = view;
            return this;
        }

        public a_2 b(CharSequence charSequence) {
            this.a.h = charSequence;
            return this;
        }

        public a_2 a(Drawable drawable) {
            this.a.d = drawable;
            return this;
        }

        public a_2 a(CharSequence charSequence, OnClickListener onClickListener) {
            this.a.i = charSequence;
            this.a.j = onClickListener;
            return this;
        }

        public a_2 b(CharSequence charSequence, OnClickListener onClickListener) {
            this.a.k = charSequence;
            this.a.l = onClickListener;
            return this;
        }

        public a_2 a(boolean cancelable) {
            this.a.o = cancelable;
            return this;
        }

        public a_2 a(OnKeyListener onKeyListener) {
            this.a.r = onKeyListener;
            return this;
        }

        public a_2 a(ListAdapter listAdapter, OnClickListener onClickListener) {
            this.a.t = listAdapter;
            this.a.u = onClickListener;
            return this;
        }

        public c b() {
            c dialog = new c(this.a.a, this.b, false);
            this.a.a(dialog.a);
            dialog.setCancelable(this.a.o);
            if (this.a.o) {
                dialog.setCanceledOnTouchOutside(true);
            }
            dialog.setOnCancelListener(this.a.p);
            dialog.setOnDismissListener(this.a.q);
            if (this.a.r != null) {
                dialog.setOnKeyListener(this.a.r);
            }
            return dialog;
        }
    }
}
