/*
 * Splits the stored question bank by question type and offers each group as a practice set.
 * initViews takes the bank from PrefsManager and filters it into single-choice (单选题) and
 * true/false (判断题) lists. It saves each list under a fixed prefix plus the car-type and stage
 * numbers, then shows the list sizes. Tapping a group opens ExamActivity with examType 4, passing
 * only that prefix as chapterType. requestQuestionList performs the same split on a list fetched
 * over HTTP. drivingTestType is loaded in getTitleText, and both paths build their keys from it.
 */
package com.lorrato.drivertestapp.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.lorrato.drivertestapp.base.BaseActivity;
import com.lorrato.drivertestapp.base.BaseEventBean;
import com.lorrato.drivertestapp.domian.DriverTestBean;
import com.lorrato.drivertestapp.domian.DrivingTestTypeBean;
import com.obvetro.drivertestapp.databinding.ActivityQuestionTypeBinding;

import app.core.ApiUrls;
import app.core.CommonUtils;
import app.core.PrefsManager;
import app.core.ToastUtil;

import java.io.IOException;
import java.util.List;
import java.util.stream.Collectors;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class QuestionTypeActivity extends BaseActivity {

    private ActivityQuestionTypeBinding binding;
    private DrivingTestTypeBean drivingTestType;
    /**
     * Last question bank loaded, either from PrefsManager or from the server response.
     */
    private DriverTestBean testData;
    /**
     * Filtered subsets of testData, rebuilt on each load.
     */
    private List<DriverTestBean.DataDTO> singleChoiceList, judgmentList, questionList;

    /**
     * Keeps a question only if its type label equals 单选题 exactly. Any other label, even one with
     * extra spaces, falls into neither list and is not counted.
     */
    private static boolean isSingleChoice(DriverTestBean.DataDTO value) {
        return value.getQuestionType().equals("单选题");
    }

    private static boolean isJudgment(DriverTestBean.DataDTO value) {
        return value.getQuestionType().equals("判断题");
    }

    @Override
    public FrameLayout getBannerContainer() {
        return binding.adContainer;
    }


    @Override
    protected View createContentView() {
        binding = ActivityQuestionTypeBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initViews() {
        testData = PrefsManager.getDriverTest();
        // Each list comes from a separate pass over the whole bank, so a question whose label
        // matches neither filter appears in no list.
        singleChoiceList = testData.getData().stream()
                .filter(QuestionTypeActivity::isSingleChoice)
                .collect(Collectors.toList());
        judgmentList = testData.getData().stream()
                .filter(QuestionTypeActivity::isJudgment)
                .collect(Collectors.toList());
        // Keys are the prefix plus the car-type and stage numbers; for example, "dtoList55car0"
        // holds the single-choice car questions for stage 0. The click handlers below send only
        // the prefix.
        PrefsManager.saveChaptTypes(singleChoiceList, "dtoList55" + drivingTestType.getCarTypeNum() + drivingTestType.getLearningStageNum());
        PrefsManager.saveChaptTypes(judgmentList, "dtoList56" + drivingTestType.getCarTypeNum() + drivingTestType.getLearningStageNum());
        binding.questionTypeSingleTv.setText(singleChoiceList.size() + "题");
        binding.questionTypeEstimateTv.setText(judgmentList.size() + "题");
        binding.questionTypeSingleLl.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            // examType 4 with chapterType "dtoList55" points ExamActivity at the saved
            // single-choice list; the true/false handler below sends "dtoList56".
            bundle.putInt("examType", 4);
            bundle.putString("chapterType", "dtoList55");
            navigateToWithBundle(ExamActivity.class, bundle);
        });

        binding.questionTypeEstimateLl.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putInt("examType", 4);
            bundle.putString("chapterType", "dtoList56");
            navigateToWithBundle(ExamActivity.class, bundle);
        });
    }

    @Override
    public boolean handleEvent(BaseEventBean eventBean) {
        return false;
    }

    @Override
    protected String getTitleText() {
        drivingTestType = PrefsManager.getDrivingTestType();
        return "题型分类(" + drivingTestType.getLearningStage() + ")";
    }


    /**
     * Fetches the question list from the server and re-splits it in the same way initViews does.
     * A failure is told to the user; an error status or a body without the list changes nothing.
     */
    public void requestQuestionList() {
        // A new client is made per call. enqueue runs the request asynchronously, so this method
        // returns before any result arrives.
        OkHttpClient client = new OkHttpClient();
        // The random number and the current epoch seconds are concatenated directly after the list
        // URL, with no separator.
        String randomNum = "" + CommonUtils.randomNumber();
        String now = "" + CommonUtils.currentEpochSeconds();
        // 创建一个RequestBody，假设我们要上传的数据是一个JSON字符串

        JSONObject jsonObject = new JSONObject();
        // The body carries the display names, not the numbers: vehicle type, stage name, and
        // isTest false.
        jsonObject.put("vehicleType", drivingTestType.getCarType());
        jsonObject.put("learningStage", drivingTestType.getLearningStage());
        jsonObject.put("isTest", false);

        RequestBody body = RequestBody.create(
                jsonObject.toString(),
                MediaType.parse("application/json; charset=utf-8")
        );
        Request request = new Request.Builder()
                .url(ApiUrls.driverTestListUrl() + randomNum + now)
                .post(body)
                .build();

        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                runOnUiThread(() -> ToastUtil.showToast("网络异常，请稍后重试"));
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body is read once into a string before the status is checked, because a
                // response body can be consumed only a single time.
                String responseData = response.body().string();
                if (!response.isSuccessful() || !JSON.isValidObject(responseData)) return;
                // testData, both lists and the saved preferences are replaced on the network
                // callback thread; only the two text views are updated on the main thread below.
                testData = JSON.parseObject(responseData, DriverTestBean.class);
                if (testData.getData() == null) return;
                singleChoiceList = testData.getData().stream()
                        .filter(QuestionTypeActivity::isSingleChoice)
                        .collect(Collectors.toList());
                judgmentList = testData.getData().stream()
                        .filter(QuestionTypeActivity::isJudgment)
                        .collect(Collectors.toList());
                // Uses the same keys as initViews, so a fetched bank overwrites the lists that the
                // practice buttons open.
                PrefsManager.saveChaptTypes(singleChoiceList, "dtoList55" + drivingTestType.getCarTypeNum() + drivingTestType.getLearningStageNum());
                PrefsManager.saveChaptTypes(judgmentList, "dtoList56" + drivingTestType.getCarTypeNum() + drivingTestType.getLearningStageNum());
                // 回调在后台线程，界面更新需切回主线程
                runOnUiThread(() -> {
                    binding.questionTypeSingleTv.setText(singleChoiceList.size() + "题");
                    binding.questionTypeEstimateTv.setText(judgmentList.size() + "题");
                });
            }
        });
    }
}
