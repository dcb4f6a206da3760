package com.ixvonix.lib;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;

/**
 * Base of the small dialogs that show a title, an optional picture and message, and one or two
 * buttons (dialog_simple_message). A subclass fills them in {@link #bind}; the OK button closes
 * the dialog unless the subclass sets its own click.
 */
public abstract class SimpleMessageDialog extends BaseDialogFragment {
    protected TextView titleView;
    protected ImageView imageView;
    protected TextView messageView;
    protected TextView okView;
    protected TextView cancelView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, R.style.TransparentTheme);
        initDialog();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.dialog_simple_message, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        titleView = view.findViewById(R.id.tv_simple_dialog_title);
        imageView = view.findViewById(R.id.iv_simple_dialog_image);
        messageView = view.findViewById(R.id.tv_simple_dialog_message);
        okView = view.findViewById(R.id.tv_simple_dialog_ok);
        cancelView = view.findViewById(R.id.tv_simple_dialog_cancel);
        okView.setOnClickListener(v -> dismissAllowingStateLoss());
        bind(view);
    }

    /** Fills the views; called once the view exists. */
    protected abstract void bind(View root);

    protected void setMessage(CharSequence text) {
        messageView.setText(text);
        messageView.setVisibility(View.VISIBLE);
    }

    protected void showImage(Object model) {
        imageView.setVisibility(View.VISIBLE);
        if (model != null && ContextUtils.isValidContext(imageView.getContext())) {
            Glide.with(imageView).load(model).into(imageView);
        }
    }

    /** Shows the cancel button, which closes the dialog. */
    protected void showCancel() {
        cancelView.setVisibility(View.VISIBLE);
        cancelView.setOnClickListener(v -> dismissAllowingStateLoss());
    }
}
