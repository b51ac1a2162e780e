// Stand-in for AppCompat's AlertDialog under its shipped (obfuscated) name androidx.appcompat.app.c, with its
// Builder as the static nested class a_2; hands on to android.app.AlertDialog.
package androidx.appcompat.app;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.widget.ListAdapter;

public class c {

    final AlertDialog dialog;

    c(AlertDialog dialog) {
        this.dialog = dialog;
    }

    public static class a_2 {

        private final AlertDialog.Builder builder;

        public a_2(Context context) {
            builder = new AlertDialog.Builder(context);
        }

        /** setTitle */
        public a_2 a(int titleId) {
            builder.setTitle(titleId);
            return this;
        }

        /** setMessage */
        public a_2 b(int messageId) {
            builder.setMessage(messageId);
            return this;
        }

        /** setCancelable */
        public a_2 a(boolean cancelable) {
            builder.setCancelable(cancelable);
            return this;
        }

        /** setAdapter */
        public a_2 a(ListAdapter adapter, DialogInterface.OnClickListener listener) {
            builder.setAdapter(adapter, listener);
            return this;
        }

        /** setPositiveButton */
        public a_2 a(CharSequence text, DialogInterface.OnClickListener listener) {
            builder.setPositiveButton(text, listener);
            return this;
        }

        /** setNegativeButton */
        public a_2 b(int textId, DialogInterface.OnClickListener listener) {
            builder.setNegativeButton(textId, listener);
            return this;
        }

        /** setNegativeButton */
        public a_2 b(CharSequence text, DialogInterface.OnClickListener listener) {
            builder.setNegativeButton(text, listener);
            return this;
        }

        /** show */
        public c c() {
            return new c(builder.show());
        }
    }
}
