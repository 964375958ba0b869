/*
 * Builds and shows a styled dialog from an inflated layout with a title, a message or a custom
 * view, and up to three buttons, plus a variant that shows a QR code image as wide as the screen.
 * Callers fill a Builder through chained setters and then call create(), which reads the stored
 * texts and listeners to decide which buttons and dividers stay visible and which click handler
 * each button gets. Each click handler keeps both the Builder and the dialog, so a button either
 * forwards to the stored DialogInterface listener or simply dismisses. The convenience
 * constructors run the whole Builder sequence and show the result straight away.
 */
package widget;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.resources.DrawableRes;
import app.resources.LayoutIds;
import app.resources.StringResources;
import app.resources.StyleResources;
import app.resources.ViewIds;
import app.util.QrCodeUtil;
import com.google.zxing.WriterException;

public class CustomDialog extends Dialog {

    /**
     * Applies the given theme resource; create() and createImageDialog() call this with
     * StyleResources.mystyle.
     */
    public CustomDialog(Context context, int theme) {
        super(context, theme);
    }

    /**
     * Convenience constructor that builds, creates and shows a one-button dialog with the resource
     * title and confirm label. The instance being constructed is not itself shown; the visible
     * dialog is the separate one returned by create(), and the null listener makes confirm just
     * dismiss it.
     */
    public CustomDialog(Context context, String message) {
        super(context);
        Builder builder = new Builder(context);
        builder.setTitle(context.getResources().getString(StringResources.dialogtitle));
        builder.setMessage(message);
        builder.setPositiveButton(context.getResources().getString(StringResources.confirm), null);
        builder.create().show();
    }

    /**
     * Same as the message-only form but with a caller-supplied title; a null or blank title makes
     * create() center the message.
     */
    public CustomDialog(Context context, String title, String message) {
        super(context);
        Builder builder = new Builder(context);
        builder.setTitle(title);
        builder.setMessage(message);
        builder.setPositiveButton(context.getResources().getString(StringResources.confirm), null);
        builder.create().show();
    }

    /**
     * The negative label is a String with no listener, so that button only dismisses; the positive
     * label is a resource id, and its clicks reach listener with BUTTON_POSITIVE.
     */
    public CustomDialog(Context context, String title, String message, String negativebutton,
            int posiveButton, DialogInterface.OnClickListener listener) {
        super(context);
        Builder builder = new Builder(context);
        builder.setTitle(title);
        builder.setMessage(message);
        builder.setNegativeButton(negativebutton, null);
        builder.setPositiveButton(posiveButton, listener);
        builder.create().show();
    }

    /**
     * Like the previous constructor, but both button labels are resource ids resolved through
     * Context.getText.
     */
    public CustomDialog(Context context, String title, String message, int negativebutton,
            int posiveButton, DialogInterface.OnClickListener listener) {
        super(context);
        Builder builder = new Builder(context);
        builder.setTitle(title);
        builder.setMessage(message);
        builder.setNegativeButton(negativebutton, null);
        builder.setPositiveButton(posiveButton, listener);
        builder.create().show();
    }

    /**
     * Fixed prompt and submit-tip texts with cancel and confirm labels from resources; only the
     * confirm button reaches listener, and cancel just dismisses.
     */
    public CustomDialog(Context context, DialogInterface.OnClickListener listener) {
        super(context);
        Builder builder = new Builder(context);
        builder.setTitle(StringResources.prompt);
        builder.setMessage(StringResources.submittip);
        builder.setNegativeButton(StringResources.cancel, null);
        builder.setPositiveButton(StringResources.confirm, listener);
        builder.create().show();
    }

    /**
     * Collects dialog settings without touching any view; each call to create() or
     * createImageDialog() builds a new CustomDialog from the current field values.
     */
    public static class Builder {
        private Context context;

        private String title;

        private String positiveText;

        private String negativeText;

        private String neutralText;

        /**
         * Package-private so the listener classes can read it; they look it up when the button is
         * clicked, so changing it on this Builder after create() changes what an existing dialog's
         * button does.
         */
        DialogInterface.OnClickListener positiveListener;

        DialogInterface.OnClickListener negativeListener;

        DialogInterface.OnClickListener neutralListener;

        private String message;

        private View customView;

        /**
         * Passed to setCancelable in create() and starts as false; while false, the Back key and
         * touches outside do not close the dialog.
         */
        private boolean cancelable;

        /**
         * Zero keeps the layout's gravity or the centering chosen for an empty title; any other
         * value is applied to the message view.
         */
        private int messageGravity;

        public Builder(Context context) {
            this.context = context;
        }

        /**
         * Set the Dialog message from resource
         * 
         * @param message
         * @return
         */
        public Builder setMessage(int message) {
            // Resolves the resource text now and stores it, replacing any message set before.
            this.message = (String)context.getText(message);
            return this;
        }

        /**
         * Set the Dialog message from String
         * 
         * @param message
         * @return
         */
        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        /**
         * Set the Dialog title from String
         * 
         * @param title
         * @return
         */
        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        /**
         * Shown only when no message is set; create() then clears the message container and puts
         * this view in its place.
         */
        public Builder setView(View view) {
            this.customView = view;
            return this;
        }

        /**
         * Set the Dialog title from resource
         * 
         * @param title
         * @return
         */
        public Builder setTitle(int title) {
            this.title = (String)context.getText(title);
            return this;
        }

        /**
         * Set the negative button resource and it's listener
         * 
         * @param negativeButtonText
         * @return
         */
        public Builder setNegativeButton(int negativeButtonText, DialogInterface.OnClickListener listener) {
            // A null listener is allowed; create() then wires this button to just dismiss the
            // dialog.
            this.negativeText = (String)context.getText(negativeButtonText);
            this.negativeListener = listener;
            return this;
        }

        /**
         * Set the positive button resource and it's listener
         * 
         * @param positiveButtonText
         * @return
         */
        public Builder setPositiveButton(int positiveButtonText, DialogInterface.OnClickListener listener) {
            this.positiveText = (String)context.getText(positiveButtonText);
            this.positiveListener = listener;
            return this;
        }

        public Builder setNegativeButton(String negativeButtonText, DialogInterface.OnClickListener listener) {
            this.negativeText = negativeButtonText;
            this.negativeListener = listener;
            return this;
        }

        public Builder setPositiveButton(String positiveButtonText, DialogInterface.OnClickListener listener) {
            this.positiveText = positiveButtonText;
            this.positiveListener = listener;
            return this;
        }

        /**
         * Builds but does not show a dialog holding only an ImageView with a QR code of url; the
         * Builder's title, message and buttons are not used here.
         */
        public CustomDialog createImageDialog(String url) {
            Display display;
            final CustomDialog dialog;
            WindowManager wm;
            int width;
            ImageView imageView = null;

            // A null or empty url is replaced by a fixed text, so the encoder always gets content.
            if (TextUtils.isEmpty(url))
                url = "null";
            dialog = new CustomDialog(context, StyleResources.mystyle);
            wm = (WindowManager)context.getSystemService(Context.WINDOW_SERVICE);
            display = wm.getDefaultDisplay();
            // The screen width in pixels, for example 1080, becomes the size passed for the QR
            // bitmap.
            width = display.getWidth();
            // QR code image as wide as the screen
            imageView = new ImageView(context);
            try {
                imageView.setImageBitmap(QrCodeUtil.createQrBitmap(url, width));
            } catch (WriterException e) {
                e.printStackTrace();
            }
            dialog.addContentView(imageView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

            return dialog;
        }

        /**
         * Create the custom dialog
         */
        @SuppressLint("InflateParams")
        public CustomDialog create() {
            LayoutInflater inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // instantiate the dialog with the custom Theme
            final CustomDialog dialog = new CustomDialog(context, StyleResources.mystyle);
            // Applied before any content is added, using whatever value the cancelable field holds
            // at this call.
            dialog.setCancelable(cancelable);
            View layout = inflater.inflate(LayoutIds.customdialog, null);
            dialog.addContentView(layout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            // set the dialog title
            ((TextView)layout.findViewById(ViewIds.title)).setText(title);
            ((TextView)layout.findViewById(ViewIds.title)).getPaint().setFakeBoldText(true);
            // if no title,align content to middle
            if (title == null || title.trim().length() == 0)
                ((TextView)layout.findViewById(ViewIds.contentMessage)).setGravity(Gravity.CENTER);
            // the neutral button is shown only when all three button texts are set
            if (neutralText == null || positiveText == null || negativeText == null) {
                // The neutral button and its divider stay only when all three texts are set; for
                // example, positive and negative alone give the two-button row.
                layout.findViewById(ViewIds.neutral_btn).setVisibility(View.GONE);
                layout.findViewById(ViewIds.single_line).setVisibility(View.GONE);
            } else {
                ((Button)layout.findViewById(ViewIds.confirm_btn)).setText(positiveText);
                // Same choice as the other buttons: with a listener the click is forwarded with
                // BUTTON_NEUTRAL, otherwise it only dismisses.
                if (neutralListener != null)
                    ((Button)layout.findViewById(ViewIds.neutral_btn)).setOnClickListener(
                            new NeutralButtonListener(this, dialog));
                else
                    ((Button)layout.findViewById(ViewIds.neutral_btn)).setOnClickListener(
                            new NeutralDismissListener(this, dialog));
            }
            // Positive and negative are decided independently. If both are set, two buttons show;
            // if only one is set, the other and second_line are hidden and the remaining button
            // gets the single-button background; if neither is set, both are hidden.
            if (positiveText != null) {
                ((Button)layout.findViewById(ViewIds.confirm_btn)).setText(positiveText);
                // A forwarded click does not dismiss the dialog; the listener has to call dismiss
                // itself if the dialog should close.
                if (positiveListener != null)
                    ((Button)layout.findViewById(ViewIds.confirm_btn)).setOnClickListener(
                            new PositiveButtonListener(this, dialog));
                else
                    ((Button)layout.findViewById(ViewIds.confirm_btn)).setOnClickListener(
                            new PositiveDismissListener(this, dialog));
            }
            // If no confirm button, let the cancel button fill the row
            else {
                layout.findViewById(ViewIds.confirm_btn).setVisibility(View.GONE);
                layout.findViewById(ViewIds.second_line).setVisibility(View.GONE);
                layout.findViewById(ViewIds.cancel_btn).setBackgroundResource(
                        DrawableRes.single_btn_select);
            }
            // Mirrors the positive branch: with a listener clicks go out as BUTTON_NEGATIVE, and
            // without one the button dismisses.
            if (negativeText != null) {
                // cancel
                ((Button)layout.findViewById(ViewIds.cancel_btn)).setText(negativeText);
                if (negativeListener != null)
                    ((Button)layout.findViewById(ViewIds.cancel_btn)).setOnClickListener(
                            new NegativeButtonListener(this,
                                    dialog));
                else
                    ((Button)layout.findViewById(ViewIds.cancel_btn)).setOnClickListener(
                            new NegativeDismissListener(this, dialog));
            }
            // If no cancel button, let the confirm button fill the row
            else {
                layout.findViewById(ViewIds.cancel_btn).setVisibility(View.GONE);
                layout.findViewById(ViewIds.second_line).setVisibility(View.GONE);
                layout.findViewById(ViewIds.confirm_btn).setBackgroundResource(
                        DrawableRes.single_btn_select);
            }
            // The message takes priority; customView is used only when message is null, so setting
            // both shows just the text.
            if (message != null) {
                // set the content message
                TextView contentMessage = ((TextView)layout.findViewById(ViewIds.contentMessage));
                // Runs after the empty-title centering, so a nonzero messageGravity overrides it.
                if (messageGravity != 0)
                    contentMessage.setGravity(messageGravity);
                contentMessage.setText(message);
            } else if (customView != null) {
                // add the customView to the dialog
                ((RelativeLayout)layout.findViewById(ViewIds.rl_contentMessage)).removeAllViews();
                ((RelativeLayout)layout.findViewById(ViewIds.rl_contentMessage)).addView(customView,
                        new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                                ViewGroup.LayoutParams.WRAP_CONTENT));
            }
            // Sets the inflated layout as the dialog's content before returning; the caller still
            // has to call show().
            dialog.setContentView(layout);
            return dialog;
        }
    }
}
