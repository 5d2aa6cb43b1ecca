package com.brivatec.gremorelib.base;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import androidx.viewbinding.ViewBinding;

import com.brivatec.gremorelib.R;

/**
 * Dialog in the library's policy_dialog style whose content is a view binding: on create the
 * binding is inflated, set as the content, then setupViews wires it.
 */
public abstract class BindingDialog<B extends ViewBinding> extends Dialog {

    /** Null until the dialog is created, which happens on the first show(). */
    protected B binding;

    public BindingDialog(Context context) {
        // The policy_dialog style is fixed here for every subclass and cannot be chosen per
        // dialog.
        super(context, R.style.policy_dialog);
    }

    /**
     * This is called from onCreate and must return a fresh binding each time.
     */
    public abstract B inflateBinding();

    public abstract void setupViews();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding is set before setContentView, and setupViews runs last, so subclasses may use
        // binding there.
        binding = inflateBinding();
        setContentView(binding.getRoot());
        setupViews();
    }

    /**
     * Called by subclasses once the window is attached; does nothing here, for subclasses whose
     * content needs refreshing then.
     */
    public void updateContent() {
    }
}
