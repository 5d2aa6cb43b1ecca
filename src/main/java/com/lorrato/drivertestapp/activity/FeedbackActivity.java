/*
 * Collects a feature suggestion and a contact entry and requires both to be non-empty. It then
 * posts a delayed message to its own handler, which shows a success toast and closes the screen
 * 1.5 seconds later.
 */
package com.lorrato.drivertestapp.activity;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import com.lorrato.drivertestapp.base.BaseActivity;
import com.lorrato.drivertestapp.base.BaseEventBean;
import com.obvetro.drivertestapp.databinding.ActivityFeedBackBinding;

import app.core.ToastUtil;

public class FeedbackActivity extends BaseActivity {
    private ActivityFeedBackBinding binding;

    @Override
    protected View createContentView() {
        binding = ActivityFeedBackBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected String getTitleText() {
        return "意见反馈";
    }

    @Override
    public boolean handleEvent(BaseEventBean event) {
        return false;
    }

    /**
     * Created with no Looper argument, so it is bound to the thread that builds the activity, and
     * the toast and finish run there. Only what == 1 is acted on; any other message falls through
     * to the default handling.
     */
    final Handler messageHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if(msg.what == 1){
                ToastUtil.showToast("提交成功");
                finish();
            }
            super.handleMessage(msg);
        }
    };

    @Override
    protected void initViews() {

        binding.submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The checks run in order and each returns early, so with both fields empty only
                // the suggestion prompt is shown.
                if(TextUtils.isEmpty(binding.suggestionEdit.getText().toString())){
                    ToastUtil.showToast("请填写功能建议");
                    return;
                }
                if(TextUtils.isEmpty(binding.contactEdit.getText().toString())){
                    ToastUtil.showToast("请填写联系方式");
                    return;
                }

                //把消息延迟发送到消息队列中去
                Message msg = messageHandler.obtainMessage(1);
                // 1500 ms after a valid submit, handleMessage gets what == 1, shows "提交成功" and
                // finishes the activity.
                messageHandler.sendMessageDelayed(msg, 1500);

            }
        });
    }
}
