/*
 * Builds the home screen for the selected vehicle type and learning stage. initViews reads stored
 * answer counts, collected and wrong questions and exam grades from PrefsManager, then fills the
 * counters and two progress rings. It also wires each tile to its activity and starts a network
 * fetch of the question list. handleEvent reloads parts of the same state on events 6, 8 and 7,
 * and events 8 and 7 build their keys from the drivingTestType field, which only event 6
 * refreshes. loadDriverTestList posts the selection, saves the parsed list through PrefsManager
 * and shows its size when the response arrives.
 */
package com.lorrato.drivertestapp.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.lorrato.drivertestapp.activity.ChapterTypeActivity;
import com.lorrato.drivertestapp.activity.EstimateTypeActivity;
import com.lorrato.drivertestapp.activity.ImageTextTypeActivity;
import com.lorrato.drivertestapp.activity.MockExamActivity;
import com.lorrato.drivertestapp.activity.MyCollectionActivity;
import com.lorrato.drivertestapp.activity.QuestionBankActivity;
import com.lorrato.drivertestapp.activity.QuestionTypeActivity;
import com.lorrato.drivertestapp.activity.SchoolReportActivity;
import com.lorrato.drivertestapp.activity.SelectQuestionBankActivity;
import com.lorrato.drivertestapp.activity.TrafficSignTypeActivity;
import com.lorrato.drivertestapp.activity.WrongQuestionActivity;
import com.lorrato.drivertestapp.base.BaseEventBean;
import com.lorrato.drivertestapp.base.BaseFragment;
import com.lorrato.drivertestapp.domian.AnswerNumBean;
import com.lorrato.drivertestapp.domian.DriverTestBean;
import com.lorrato.drivertestapp.domian.DrivingTestTypeBean;
import com.lorrato.drivertestapp.domian.GradeBean;
import com.obvetro.drivertestapp.databinding.FragmentIndexBinding;
import com.brivatec.gremorelib.outmanager.LoadingToast;

import app.core.ApiUrls;
import app.core.CommonUtils;
import app.core.PrefsManager;
import app.core.ToastUtil;

import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import callback.ActionCallback;

public class IndexFragment extends BaseFragment {

    /**
     * Assigned in createContentView; every other method, including the network callback, reaches
     * the views through it.
     */
    FragmentIndexBinding binding;

    /**
     * Success and error totals, stored under the key "1" + car type number + stage number.
     */
    private AnswerNumBean answerNum;

    /**
     * The current selection; its two numbers make up every PrefsManager key used here.
     */
    private DrivingTestTypeBean drivingTestType;

    /**
     * Both lists are stored under car type number + stage number with no prefix, and only their
     * sizes are shown.
     */
    private List<DriverTestBean.DataDTO> collectedList;
    private List<DriverTestBean.DataDTO> wrongList;

    /**
     * Stored under "0" + car type number + stage number; also handed to SchoolReportActivity.
     */
    private List<GradeBean> gradeList;



    @Override
    public FrameLayout getBannerContainer() {
        return binding.adContainer;
    }


    @Override
    protected View createContentView() {
        binding = FragmentIndexBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }


    @Override
    protected void initViews(View view) {

        drivingTestType = PrefsManager.getDrivingTestType();

        binding.indexVehicleTypeTv.setText(drivingTestType.getCarType());
        binding.indexSubjectTv.setText(drivingTestType.getLearningStage());
        binding.indexDateTv.setText(CommonUtils.getGreeting());


        // Each stored value is fetched once for the null check and again for use. A missing key
        // falls back to an empty bean or list, so the counters show 0. With car type number 2 and
        // stage number 1, this key is "121".
        if (PrefsManager.getAnswerNum("1"+drivingTestType.getCarTypeNum()+drivingTestType.getLearningStageNum())!=null){
            answerNum = PrefsManager.getAnswerNum("1"+drivingTestType.getCarTypeNum()+drivingTestType.getLearningStageNum());
        }else {
            answerNum = new AnswerNumBean();
        }
        if (PrefsManager.getCollectQuestions(drivingTestType.getCarTypeNum()+drivingTestType.getLearningStageNum())!=null){
            collectedList = PrefsManager.getCollectQuestions(drivingTestType.getCarTypeNum()+drivingTestType.getLearningStageNum());
        }else {
            collectedList = new ArrayList<>();
        }
        if (PrefsManager.getErrorQuests(drivingTestType.getCarTypeNum()+drivingTestType.getLearningStageNum())!=null){
            wrongList = PrefsManager.getErrorQuests(drivingTestType.getCarTypeNum()+drivingTestType.getLearningStageNum());
        }else {
            wrongList = new ArrayList<>();
        }
        // Correct share of all answers, truncated: 45 right and 5 wrong give 45 / 50 * 100 = 90.
        // With no answers yet, 0.0 / 0 is NaN, and the int cast turns it into 0.
        int correctPercent = (int)((double)answerNum.getSuccessNum() / (answerNum.getSuccessNum() + answerNum.getErrorNum()) * 100);
        binding.progressBarCircle.setProgress(correctPercent);
        // Counts are turned into strings first, because setText with an int would look up a string
        // resource id.
        binding.indexHaveTv.setText(""+(answerNum.getSuccessNum() + answerNum.getErrorNum()));
        binding.indexMyerrorTv.setText(""+wrongList.size());
        binding.indexMycollectTv.setText(""+collectedList.size());

        if (PrefsManager.getGradeList("0"+drivingTestType.getCarTypeNum()+drivingTestType.getLearningStageNum())!=null){
            gradeList = PrefsManager.getGradeList("0"+drivingTestType.getCarTypeNum()+drivingTestType.getLearningStageNum());
        }else {
            gradeList = new ArrayList<>();
        }
        binding.indexExamTv.setText(""+gradeList.size());

        // A grade of 90 or more counts as a pass. Grades 95, 88 and 90 give 2 passes and 66.6
        // percent, shown as 66. An empty list gives NaN, which casts to 0.
        long passCount = gradeList.stream().filter(grade -> grade.getGrade()>=90).count();
        binding.indexPassTv.setText(""+ passCount);

        double percent = (double) passCount / gradeList.size() * 100;
        binding.indexExamProgressBarCircle.setProgress((int) percent);

        // Fetches the question list for the current selection; only its size is shown here, in
        // indexTotalTv.
        loadDriverTestList(drivingTestType.getCarType(), drivingTestType.getLearningStage(),false);

        binding.indexTypeLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Bundle bundle = new Bundle();
                // A type of 0 is passed to SelectQuestionBankActivity under the key "type".
                bundle.putInt("type",0);
                navigateToWithBundle(SelectQuestionBankActivity.class,bundle);
            }
        });
        binding.indexQuestionBankIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Navigation happens only in onFinish, so the activity opens after the loading
                // step completes rather than at the click.
                LoadingToast.showLoading(getActivity(), "laixi", new ActionCallback() {
                                @Override
                                public void onFinish() {
                                    navigateTo(QuestionBankActivity.class);
                                }
                            });


            }
        });
        binding.indexExamIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LoadingToast.showLoading(getActivity(), "moni", new ActionCallback() {
                    @Override
                    public void onFinish() {
                        navigateTo(MockExamActivity.class);
                    }
                });
            }
        });
        binding.indexQuestionType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                navigateTo(QuestionTypeActivity.class);
            }
        });
        binding.indexEstimateTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                navigateTo(EstimateTypeActivity.class);
            }
        });
        binding.indexChapterTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                navigateTo(ChapterTypeActivity.class);
            }
        });
        binding.indexImageTextTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                navigateTo(ImageTextTypeActivity.class);
            }
        });
        binding.indexTrafficSignLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                navigateTo(TrafficSignTypeActivity.class);
            }
        });

        // The error tile and indexWrongTv open the same activity, as do the two collection views
        // below.
        binding.indexErrorLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                navigateTo(WrongQuestionActivity.class);
            }
        });
        binding.indexWrongTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                navigateTo(WrongQuestionActivity.class);
            }
        });
        binding.indexCollectLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                navigateTo(MyCollectionActivity.class);
            }
        });

        binding.indexMyCollection.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                navigateTo(MyCollectionActivity.class);
            }
        });

        binding.indexSchoolReport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // gradeList is read at click time, so the report gets the list last reloaded by
                // event 7, passed under "personList".
                Bundle bundle = new Bundle();
                bundle.putSerializable("personList",(Serializable)gradeList);
                navigateToWithBundle(SchoolReportActivity.class,bundle);
            }
        });

    }



    /**
     * The three checks are independent and each code matches at most one. Codes other than 6, 7
     * and 8 change nothing, and false is returned for all.
     */
    @Override
    public boolean handleEvent(BaseEventBean event) {

        // Reloads the selection, updates the two labels and refetches the list. The answer,
        // collection, error and grade counters keep their earlier values until events 8 and 7
        // arrive.
        if (event.code== 6){

            drivingTestType = PrefsManager.getDrivingTestType();

            binding.indexVehicleTypeTv.setText(drivingTestType.getCarType());
            binding.indexSubjectTv.setText(drivingTestType.getLearningStage());

            loadDriverTestList(drivingTestType.getCarType(), drivingTestType.getLearningStage(),false);

        }
        // Repeats the answer, collection and error block of initViews, including the NaN-to-0
        // case.
        if (event.code==8){



            if (PrefsManager.getAnswerNum("1"+drivingTestType.getCarTypeNum()+drivingTestType.getLearningStageNum())!=null){
                answerNum = PrefsManager.getAnswerNum("1"+drivingTestType.getCarTypeNum()+drivingTestType.getLearningStageNum());
            }else {
                answerNum = new AnswerNumBean();
            }
            if (PrefsManager.getCollectQuestions(drivingTestType.getCarTypeNum()+drivingTestType.getLearningStageNum())!=null){
                collectedList = PrefsManager.getCollectQuestions(drivingTestType.getCarTypeNum()+drivingTestType.getLearningStageNum());
            }else {
                collectedList = new ArrayList<>();
            }
            if (PrefsManager.getErrorQuests(drivingTestType.getCarTypeNum()+drivingTestType.getLearningStageNum())!=null){
                wrongList = PrefsManager.getErrorQuests(drivingTestType.getCarTypeNum()+drivingTestType.getLearningStageNum());
            }else {
                wrongList = new ArrayList<>();
            }
            int correctPercent = (int)((double)answerNum.getSuccessNum() / (answerNum.getSuccessNum() + answerNum.getErrorNum()) * 100);
            binding.progressBarCircle.setProgress(correctPercent);
            binding.indexHaveTv.setText(""+(answerNum.getSuccessNum() + answerNum.getErrorNum()));
            binding.indexMyerrorTv.setText(""+wrongList.size());
            binding.indexMycollectTv.setText(""+collectedList.size());

        }
        // Repeats the grade block of initViews with the same pass threshold.
        if (event.code==7) {

            if (PrefsManager.getGradeList("0"+drivingTestType.getCarTypeNum()+drivingTestType.getLearningStageNum())!=null){
                gradeList = PrefsManager.getGradeList("0"+drivingTestType.getCarTypeNum()+drivingTestType.getLearningStageNum());
            }else {
                gradeList = new ArrayList<>();
            }
            binding.indexExamTv.setText(""+gradeList.size());

            long passCount = gradeList.stream().filter(grade -> grade.getGrade()>=90).count();
            binding.indexPassTv.setText(""+ passCount);

            double percent = (double) passCount / gradeList.size() * 100;
            binding.indexExamProgressBarCircle.setProgress((int) percent);
        }
        return false;
    }

    /**
     * Posts the selection as JSON and stores the parsed result for other screens. The callback
     * runs on an OkHttp worker thread, so view updates are posted to the main thread.
     */
    public void loadDriverTestList(String vehicleType, String learningStage, boolean isTest) {
        // A new client is built for each call. The token and epoch seconds are appended straight
        // to the URL with no separator, so token 42 and seconds 1000 add "421000".
        OkHttpClient client = new OkHttpClient();
        String token = "" + CommonUtils.randomNumber();
        String timestamp = "" + CommonUtils.currentEpochSeconds();
        JSONObject json = new JSONObject();
        json.put("vehicleType", vehicleType);
        json.put("learningStage",learningStage);
        // Every call in this class passes false for isTest.
        json.put("isTest", isTest);
        RequestBody body = RequestBody.create(
                json.toString(),
                okhttp3.MediaType.parse("application/json; charset=utf-8")
        );
        Request request = new Request.Builder().url(ApiUrls.driverTestListUrl() + token + timestamp).post(body).build();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                // Failure only shows a toast; the stored question list and the shown total are
                // left unchanged.
                binding.indexTotalTv.post(() -> ToastUtil.showToast("网络异常，请稍后重试"));
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {

                // An error status, or a body without the list, keeps the bank already stored.
                String body = response.body().string();
                if (!response.isSuccessful() || !JSON.isValidObject(body)) return;
               DriverTestBean driverTestBean =  JSON.parseObject(body, DriverTestBean.class);
                if (driverTestBean.getData() == null) return;

                // Saving happens on the worker thread before the UI post, so other screens get the
                // new list even if this view no longer updates.
                PrefsManager.saveDriverTestList(driverTestBean);

                // Posted through the view, not getActivity(), which is null once the fragment is
                // detached: a late response then updates nothing.
                binding.indexTotalTv.post(new Runnable() {
                    @Override
                    public void run() {
                        // The total is the number of entries in the response's data list.
                        binding.indexTotalTv.setText(""+ driverTestBean.getData().size());
                    }
                });


            }
        });
    }


}
