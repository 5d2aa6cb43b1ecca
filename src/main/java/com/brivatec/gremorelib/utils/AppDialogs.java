/*
 * Builds and shows three centred modal dialogs over an Activity: an exit prompt with a banner, a
 * privacy-consent prompt, and a follow-up retention prompt shown when consent is declined. The
 * consent flow starts in showPolicyDialog. Its decline button runs DeclineListener, which closes
 * it, pauses SdkFacade and opens showRetentionDialog. Each outcome goes back through the caller's
 * AdLifecycleListener as onFail, onClose, onShow or onPrepare. The two consent dialogs live in
 * static fields shared by all callers, so dismissDialogs can close whichever is still open, and
 * each show call overwrites its field with the new instance.
 */
package com.brivatec.gremorelib.utils;

import android.app.Activity;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.drake.spannable.SpanUtilsKt;
import com.drake.spannable.movement.ClickableMovementMethod;
import com.brivatec.gremorelib.AdLifecycleListener;
import com.brivatec.gremorelib.R;
import com.brivatec.gremorelib.base.BindingDialog;
import com.brivatec.gremorelib.databinding.DialogExitV3Binding;
import com.brivatec.gremorelib.databinding.DialogPolicyV3Binding;
import com.brivatec.gremorelib.databinding.DialogRetentionV3Binding;
import com.brivatec.gremorelib.fk.manager.AdjustManager;
import com.brivatec.gremorelib.outmanager.AdLoader;
import com.brivatec.gremorelib.outmanager.BannerAdManager;
import com.brivatec.gremorelib.outmanager.SdkFacade;
import com.brivatec.gremorelib.oututils.AppInfo;
import com.brivatec.gremorelib.oututils.ScreenUtils;

import appstate.AgreeState;
import constants.AdEvents;

public class AppDialogs {

    /**
     * Holds the latest policy dialog for dismissDialogs; showPolicyDialog replaces it without
     * dismissing the previous one, and it keeps that dialog's Activity referenced until then.
     */
    private static BindingDialog<DialogPolicyV3Binding> policyDialog;
    private static BindingDialog<DialogRetentionV3Binding> retentionDialog;

    /* ------------------------------------------------------------------ */
    /*  dismiss所有已弹dialog                                              */
    /* ------------------------------------------------------------------ */
    public static void dismissDialogs() {
        // The null and isShowing checks let this run at any time, before any dialog was created or
        // after one closed; the exit dialog is never stored, so it is not closed here.
        if (policyDialog != null && policyDialog.isShowing()) policyDialog.dismiss();
        if (retentionDialog != null && retentionDialog.isShowing()) retentionDialog.dismiss();
    }

    /* ------------------------------------------------------------------ */
    /*  退出弹框                                                            */
    /* ------------------------------------------------------------------ */
    public static void showExitDialog(final Activity activity) {
        BindingDialog<DialogExitV3Binding> dialog = new BindingDialog<DialogExitV3Binding>(activity) {
            @Override
            public DialogExitV3Binding inflateBinding() {
                return DialogExitV3Binding.inflate(getLayoutInflater());
            }

            @Override
            public void setupViews() {
                // Loads a banner into the dialog's own container under the "dialog_exit"
                // placement, the same tag the cancel button passes to AdLoader.
                BannerAdManager.showBanner(activity, binding.adContainer, "dialog_exit");

                binding.btnClose.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dismiss();
                    }
                });

                binding.btnExit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Dismissing before finishing keeps the dialog window from outliving its
                        // Activity; System.exit then ends the whole process, not just this screen.
                        dismiss();
                        activity.finish();
                        System.exit(0);
                    }
                });

                binding.btnCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dismiss();
                        // Cancel closes the dialog and then shows an ad through AdLoader, so
                        // choosing to stay in the app leads to an ad.
                        AdLoader.showAd(activity, "dialog_exit");
                    }
                });
            }
        };
        // Outside taps do not close the dialog, so they cannot bypass its buttons.
        dialog.setCanceledOnTouchOutside(false);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.CENTER);
        dialog.show();
    }

    /* ------------------------------------------------------------------ */
    /*  隐私弹框                                                            */
    /* ------------------------------------------------------------------ */
    public static void showPolicyDialog(Activity activity, final AdLifecycleListener listener) {
        // The same Activity is passed both as the dialog's Context and as the Activity used for
        // strings, resources and banners.
        policyDialog = new PolicyDialog(activity, listener, activity);
        policyDialog.setCanceledOnTouchOutside(false);
        Window window = policyDialog.getWindow();
        window.setGravity(Gravity.CENTER);
        policyDialog.show();

        // The show event is tracked only after show() returns.
        AdjustManager.trackEvent(
                AdEvents.POLICY_SHOW
        );
    }

    /**
     * Keeps the listener and Activity in fields so DeclineListener can hand them on to the
     * retention dialog.
     */
    static class PolicyDialog extends BindingDialog<DialogPolicyV3Binding> {
        final AdLifecycleListener listener;
        final Activity activity;

        PolicyDialog(android.content.Context context, AdLifecycleListener listener, Activity activity) {
            super(context);
            this.listener = listener;
            this.activity = activity;
        }

        @Override
        public DialogPolicyV3Binding inflateBinding() {
            return DialogPolicyV3Binding.inflate(getLayoutInflater());
        }

        @Override
        public void setupViews() {
            binding.btnAgree.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Agreeing closes the dialog and reports listener.onFail(); the null check
                    // lets callers pass no listener.
                    dismiss();
                    if (listener != null) listener.onFail();
                }
            });

            // DeclineListener receives this dialog so it can dismiss it and reuse its fields.
            binding.btnCancel.setOnClickListener(new DeclineListener(this));

            binding.tvTitle.setMovementMethod(ClickableMovementMethod.getInstance());
            binding.tvTitle.setFocusable(false);

            // colour the app name that follows the 4-character greeting
            String title = "欢迎使用" + AppInfo.getAppName();
            // Example: with a six-character app name the title is 10 characters long, so indices 4
            // to 9 get the colour and the greeting keeps the default colour.
            binding.tvTitle.setText(
                    SpanUtilsKt.setSpan(
                            title,
                            new com.drake.spannable.span.ColorSpan("#21C894"),
                            4,
                            title.length()
                    )
            );

            // The resource text must be at least 25 characters long, with the two linked phrases
            // at the fixed offsets below; a shorter string makes setSpan throw
            // IndexOutOfBoundsException, and reworded text moves the links off their phrases.
            SpannableStringBuilder policyText = new SpannableStringBuilder(activity.getString(R.string.str_desc_policy));

            // Overriding updateDrawState without calling super sets only the colour, so the link
            // is drawn with no underline.
            ClickableSpan clickPolicy = new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    if (listener != null) listener.onClose();
                }

                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    ds.setColor(Color.parseColor("#21C894"));
                }
            };
            // The end index is exclusive, so 10 to 18 links the eight characters at indices 10
            // through 17 to listener.onClose().
            policyText.setSpan(clickPolicy, 10, 18, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

            ClickableSpan clickService = new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    if (listener != null) listener.onShow();
                }

                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    ds.setColor(Color.parseColor("#21C894"));
                }
            };
            // Indices 19 to 24 call listener.onShow(); the character at index 18 lies between the
            // two links and is not clickable.
            policyText.setSpan(clickService, 19, 25, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

            // LinkMovementMethod routes taps to the ClickableSpans, and the transparent highlight
            // hides the press highlight on the tapped link.
            binding.tvContent.setMovementMethod(LinkMovementMethod.getInstance());
            binding.tvContent.setHighlightColor(activity.getResources().getColor(R.color.color_transparent));
            binding.tvContent.setText(policyText);

            int measuredHeight = binding.getRoot().getMeasuredHeight();
            WindowManager.LayoutParams attributes = getWindow().getAttributes();
            // Width is four fifths of the screen, multiplied before dividing so integer division
            // loses less than one pixel: a 1080-pixel screen gives 4320 / 5 = 864, and the height
            // wraps the content.
            attributes.width = ScreenUtils.getScreenWidth() * 4 / 5;
            attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
            getWindow().setAttributes(attributes);

            // The banner loads only if AgreeState already records agreement; otherwise the
            // container stays empty.
            if (AgreeState.isAgreed()) {
                BannerAdManager.showBanner(
                        activity,
                        binding.adContainer,
                        "privacy_dialog"
                );
            }

        }

        /**
         * Calls the inherited updateContent each time the window is attached, after the base
         * attach handling.
         */
        @Override
        public void onAttachedToWindow() {
            super.onAttachedToWindow();
            updateContent();
        }
    }

    static class DeclineListener implements View.OnClickListener {
        final PolicyDialog policyDialog;

        DeclineListener(PolicyDialog policyDialog) {
            this.policyDialog = policyDialog;
        }

        @Override
        public void onClick(View v) {
            // The policy dialog is closed and SdkFacade paused before the retention dialog opens,
            // so only one consent dialog is on screen at a time.
            policyDialog.dismiss();
            SdkFacade.onPause();
            // Passes on the policy dialog's Activity and listener, so the retention dialog's
            // results reach the same caller.
            showRetentionDialog(
                    policyDialog.activity,
                    policyDialog.listener
            );
        }
    }

    /* ------------------------------------------------------------------ */
    /*  弃选弹框                                                            */
    /* ------------------------------------------------------------------ */
    public static void showRetentionDialog(final Activity activity, final AdLifecycleListener listener) {
        // Overwrites the shared field, so dismissDialogs reaches only this newest retention
        // dialog.
        retentionDialog = new BindingDialog<DialogRetentionV3Binding>(activity) {
            @Override
            public DialogRetentionV3Binding inflateBinding() {
                return DialogRetentionV3Binding.inflate(getLayoutInflater());
            }

            @Override
            public void setupViews() {
                binding.btnAgree.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dismiss();
                        // Agreeing here reports the same listener.onFail() as the policy dialog's
                        // agree button, so the caller sees one outcome whichever dialog gave
                        // consent.
                        if (listener != null) listener.onFail();
                    }
                });

                binding.btnCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A second decline closes the dialog, stops SdkFacade and reports
                        // listener.onPrepare(); no further dialog follows.
                        dismiss();
                        SdkFacade.onStop();
                        if (listener != null) listener.onPrepare();
                    }
                });

                // The same fixed-offset rule applies: retention_tips needs at least 16 characters,
                // with indices 3 to 8 linked to onClose() and 10 to 15 linked to onShow().
                SpannableStringBuilder tipsText = new SpannableStringBuilder(activity.getString(R.string.retention_tips));
                ClickableSpan privacyPolicy = new ClickableSpan() {
                    @Override
                    public void onClick(@NonNull View widget) {
                        if (listener != null) listener.onClose();
                    }

                    @Override
                    public void updateDrawState(@NonNull TextPaint ds) {
                        ds.setColor(Color.parseColor("#21C894"));
                    }
                };
                tipsText.setSpan(privacyPolicy, 3, 9, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

                ClickableSpan useTerms = new ClickableSpan() {
                    @Override
                    public void onClick(@NonNull View widget) {
                        if (listener != null) listener.onShow();
                    }

                    @Override
                    public void updateDrawState(@NonNull TextPaint ds) {
                        ds.setColor(Color.parseColor("#21C894"));
                    }
                };
                tipsText.setSpan(useTerms, 10, 16, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

                binding.tvContent.setMovementMethod(LinkMovementMethod.getInstance());
                binding.tvContent.setHighlightColor(activity.getResources().getColor(R.color.color_transparent));
                binding.tvContent.setText(tipsText);

                // Same four-fifths width as the policy dialog, with the height wrapping the
                // content.
                WindowManager.LayoutParams attributes = getWindow().getAttributes();
                attributes.width = ScreenUtils.getScreenWidth() * 4 / 5;
                attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
                getWindow().setAttributes(attributes);
            }

            @Override
            public void onAttachedToWindow() {
                super.onAttachedToWindow();
                // Like the policy dialog, this refreshes through updateContent on every attach.
                updateContent();
            }
        };
        // Outside taps cannot dismiss it, so the caller is only told the outcome through the two
        // buttons or the links.
        retentionDialog.setCanceledOnTouchOutside(false);
        Window window = retentionDialog.getWindow();
        window.setGravity(Gravity.CENTER);
        retentionDialog.show();

        // Tracked after show(), matching the order used for the policy dialog's event.
        AdjustManager.trackEvent(
                AdEvents.RETENTION_SHOW
        );
    }
}
