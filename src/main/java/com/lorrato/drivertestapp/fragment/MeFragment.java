/*
 * Shows the app version and three entries: two open PrivacyActivity with "type" 1 or 0, and one
 * opens FeedbackActivity. The header is hidden and every event is ignored.
 */
package com.lorrato.drivertestapp.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import com.lorrato.drivertestapp.activity.FeedbackActivity;
import com.lorrato.drivertestapp.activity.PrivacyActivity;
import com.lorrato.drivertestapp.base.BaseEventBean;
import com.lorrato.drivertestapp.base.BaseFragment;
import com.obvetro.drivertestapp.databinding.FragmentMeBinding;

import app.core.CommonUtils;

public class MeFragment extends BaseFragment {

    FragmentMeBinding binding;

    @Override
    public FrameLayout getBannerContainer() {
        return binding.adContainer;
    }

    @Override
    protected View createContentView() {
        binding = FragmentMeBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initViews(View view) {


        // The label text is joined in front of the version name from CommonUtils.
        binding.versionName.setText("版本"+ CommonUtils.getVersionName(getContext()));

        binding.privacyTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                // Both PrivacyActivity entries differ only in this type value: 1 here, 0 for
                // userTv.
                bundle.putInt("type",1);
                navigateToWithBundle(PrivacyActivity.class,bundle);
            }
        });

        binding.userTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putInt("type",0);
                navigateToWithBundle(PrivacyActivity.class,bundle);
            }
        });

        binding.feedTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                navigateTo(FeedbackActivity.class);
            }
        });


    }

    /**
     * Returns false so BaseFragment skips its header for this screen.
     */
    @Override
    public boolean showHeader() {
        return false;
    }

    /**
     * No event code is handled here, and false is returned for each.
     */
    @Override
    public boolean handleEvent(BaseEventBean event) {
        return false;
    }
}
