/*
 * Builder collects a message or content view plus two button texts and listeners, and create
 * assembles a CustomDialog from the dialog_custom layout. create chooses between the message
 * TextView and the content FrameLayout, then setButton wires each of the two buttons. Every create
 * call builds a new dialog from the Builder's current fields, so all setters must be called before
 * create.
 */
package com.norbevo.bookkeeping.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.norbevo.bookkeeping.R;

/**
 * Confirmation dialog with a message (or a custom content view) and two buttons, built through
 * {@link Builder}. The positive button is on the left and the negative one on the right.
 */
public class CustomDialog extends Dialog {

    /**
     * The only constructor; it uses the default dialog theme.
     */
    public CustomDialog(Context context) {
        super(context);
    }

    /**
     * Fields stay null until set, and null carries meaning: a null contentView shows the message,
     * and a null button text hides that button.
     */
    public static class Builder {
        private Context context;
        private String message;
        private View contentView;
        private String positiveButtonText;
        private String negativeButtonText;
        private DialogInterface.OnClickListener positiveButtonClickListener;
        private DialogInterface.OnClickListener negativeButtonClickListener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        /**
         * Shown instead of the message.
         */
        public Builder setContentView(View v) {
            // The view is attached with addView in create, and a view can have only one parent, so
            // one content view can go into only one dialog.
            this.contentView = v;
            return this;
        }

        public Builder setPositiveButton(String positiveButtonText, DialogInterface.OnClickListener listener) {
            this.positiveButtonText = positiveButtonText;
            this.positiveButtonClickListener = listener;
            return this;
        }

        public Builder setNegativeButton(String negativeButtonText, DialogInterface.OnClickListener listener) {
            this.negativeButtonText = negativeButtonText;
            this.negativeButtonClickListener = listener;
            return this;
        }

        /**
         * Builds the dialog; cancelable also decides whether a tap outside closes it. A button
         * without a listener just closes the dialog; a button without text is hidden.
         */
        public CustomDialog create(boolean cancelable) {
            final CustomDialog dialog = new CustomDialog(context);
            // requestWindowFeature must be called before setContentView, or Android throws.
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.dialog_custom);
            dialog.setCancelable(cancelable);
            dialog.setCanceledOnTouchOutside(cancelable);

            TextView tvMessage = dialog.findViewById(R.id.dialog_message);
            FrameLayout layoutContent = dialog.findViewById(R.id.dialog_content);
            // The content view wins even when a message is also set.
            if (contentView != null) {
                tvMessage.setVisibility(View.GONE);
                layoutContent.setVisibility(View.VISIBLE);
                layoutContent.addView(contentView);
            } else {
                tvMessage.setVisibility(View.VISIBLE);
                // A null message leaves the TextView empty.
                tvMessage.setText(message);
                layoutContent.setVisibility(View.GONE);
            }

            setButton(dialog, dialog.findViewById(R.id.dialog_positive), positiveButtonText,
                    positiveButtonClickListener, DialogInterface.BUTTON_POSITIVE);
            setButton(dialog, dialog.findViewById(R.id.dialog_negative), negativeButtonText,
                    negativeButtonClickListener, DialogInterface.BUTTON_NEGATIVE);
            return dialog;
        }

        private void setButton(final CustomDialog dialog, TextView button, String text,
                               final DialogInterface.OnClickListener listener, final int which) {
            // Only null text hides the button; any non-null text keeps it visible.
            if (text == null) {
                button.setVisibility(View.GONE);
                return;
            }
            button.setText(text);
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener receives the dialog and BUTTON_POSITIVE or BUTTON_NEGATIVE as
                    // which, and it must dismiss the dialog itself, since the dialog otherwise
                    // stays open.
                    if (listener != null) {
                        listener.onClick(dialog, which);
                    } else {
                        dialog.dismiss();
                    }
                }
            });
        }
    }
}
