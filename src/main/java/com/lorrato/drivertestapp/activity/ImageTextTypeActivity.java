/*
 * Splits the stored driver-test questions into those without an example image and those with one,
 * shows both counts, and saves each sublist under its own key. Each key is a fixed prefix plus the
 * car type number and the learning stage number. Tapping an entry opens ExamActivity with examType
 * 4 and that prefix as chapterType, or shows a toast when the sublist is empty. typeBean is
 * assigned only in getTitleText, so that must run before initViews builds the keys.
 * loadTestsFromServer posts the vehicle type and stage, and on a valid JSON object reply it
 * rebuilds both lists, refreshes the counts on the UI thread and saves the lists again under the
 * same keys.
 */
package com.lorrato.drivertestapp.activity;

import android.os.Bundle;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.lorrato.drivertestapp.base.BaseActivity;
import com.lorrato.drivertestapp.base.BaseEventBean;
import com.lorrato.drivertestapp.domian.DriverTestBean;
import com.lorrato.drivertestapp.domian.DrivingTestTypeBean;
import com.obvetro.drivertestapp.databinding.ActivityImgagetextTypeBinding;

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

public class ImageTextTypeActivity extends BaseActivity {

    private ActivityImgagetextTypeBinding binding;
    private DriverTestBean testBean;
    /**
     * Read in getTitleText. Supplies the numbers used in the storage keys and the type and stage
     * names sent to the server.
     */
    private DrivingTestTypeBean typeBean;
    /**
     * Both lists are built from the same data by complementary predicates, so together they hold
     * every question exactly once.
     */
    private List<DriverTestBean.DataDTO> noImageList;
    private List<DriverTestBean.DataDTO> withImageList;

    @Override
    protected View createContentView() {
        binding = ActivityImgagetextTypeBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initViews() {
        testBean = PrefsManager.getDriverTest();
        // Questions are partitioned by whether getImageExample is null. For example, 10 questions
        // of which 3 carry an image give 7 here and 3 in withImageList.
        noImageList = testBean.getData().stream()
                .filter(dto -> hasNoImage(dto))
                .collect(Collectors.toList());
        withImageList = testBean.getData().stream()
                .filter(dto -> hasImage(dto))
                .collect(Collectors.toList());
        binding.textOnlyNumTv.setText(noImageList.size() + "题");
        binding.imageTextNumTv.setText(withImageList.size() + "题");
        // The key is the prefix, then the car type number, then the stage number.
        // MyCollectionActivity rebuilds it from a question's chapter type plus the same two
        // numbers in the same order, so the prefixes passed as chapterType must stay in step with
        // these.
        PrefsManager.saveChaptTypes(noImageList, "dtoList59" + typeBean.getCarTypeNum() + typeBean.getLearningStageNum());
        PrefsManager.saveChaptTypes(withImageList, "dtoList60" + typeBean.getCarTypeNum() + typeBean.getLearningStageNum());
        binding.textOnlyLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty sublist shows a toast instead of opening an exam with no questions.
                if (noImageList.size() > 0) {
                    Bundle bundle = new Bundle();
                    // MyCollectionActivity also checks for the number 4 on a collected question,
                    // and uses it to look that question up in lists saved by saveChaptTypes rather
                    // than by saveDriverTests.
                    bundle.putInt("examType", 4);
                    bundle.putString("chapterType", "dtoList59");
                    navigateToWithBundle(ExamActivity.class, bundle);
                } else {
                    ToastUtil.showToast("暂无题型");
                }
            }
        });
        binding.imageTextLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (withImageList.size() > 0) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("examType", 4);
                    bundle.putString("chapterType", "dtoList60");
                    navigateToWithBundle(ExamActivity.class, bundle);
                } else {
                    ToastUtil.showToast("暂无题型");
                }
            }
        });
    }

    @Override
    public boolean handleEvent(BaseEventBean event) {
        return false;
    }

    @Override
    protected String getTitleText() {
        // Loads typeBean as a side effect, because initViews and loadTestsFromServer both read it.
        typeBean = PrefsManager.getDrivingTestType();
        return "图文题型("+typeBean.getLearningStage()+")";
    }

    //获取服务器数据
    public void loadTestsFromServer() {
        OkHttpClient okHttpClient = new OkHttpClient();
        // The random number and the epoch seconds are appended straight onto the list URL, one
        // after the other, with no separator.
        String numberStr = CommonUtils.randomNumber() + "";
        String currentSeconds = CommonUtils.currentEpochSeconds() + "";
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("vehicleType",typeBean.getCarType());
        jsonObject.put("learningStage",typeBean.getLearningStage());
        // Asks for the practice list rather than the test list.
        jsonObject.put("isTest",false);
        RequestBody body = RequestBody.create(jsonObject.toString(),MediaType.parse("application/json; charset=utf-8"));
        Request request = new Request.Builder().url(ApiUrls.driverTestListUrl()+numberStr+currentSeconds).post(body).build();
        okHttpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                runOnUiThread(() -> ToastUtil.showToast("网络异常，请稍后重试"));
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body can be read only once, so it is read here before the status and JSON
                // checks.
                String json = response.body().string();
                // An HTTP error or a reply that is not a JSON object is dropped silently, with no
                // toast, and the counts shown stay as they were.
                if (!response.isSuccessful() || !JSON.isValidObject(json)) return;
                // testBean is replaced before the data check, so a reply without data still
                // overwrites it while both lists keep their old contents.
                testBean = JSON.parseObject(json, DriverTestBean.class);
                if (testBean.getData() == null) return;
                noImageList = testBean.getData().stream()
                        .filter(dto -> hasNoImage(dto))
                        .collect(Collectors.toList());
                withImageList = testBean.getData().stream()
                        .filter(dto -> hasImage(dto))
                        .collect(Collectors.toList());
                // 回调在后台线程，界面更新需切回主线程
                runOnUiThread(() -> {
                    binding.textOnlyNumTv.setText(noImageList.size() + "题");
                    binding.imageTextNumTv.setText(withImageList.size() + "题");
                });
                // These saves run on the callback thread and do not wait for the UI update posted
                // above.
                PrefsManager.saveChaptTypes(noImageList, "dtoList59"+typeBean.getCarTypeNum()+typeBean.getLearningStageNum());
                PrefsManager.saveChaptTypes(withImageList, "dtoList60"+typeBean.getCarTypeNum()+typeBean.getLearningStageNum());
            }
        });
    }
    /**
     * A question counts as text-only when it has no example image. hasImage is its exact
     * complement.
     */
    private static boolean hasNoImage(DriverTestBean.DataDTO dto){
        return dto.getImageExample() == null;
    }
    private static boolean hasImage(DriverTestBean.DataDTO dto){
        return dto.getImageExample() != null;
    }
}
