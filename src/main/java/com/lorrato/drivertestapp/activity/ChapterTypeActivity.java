/*
 * Builds the chapter-practice screen for one vehicle type and exam stage. It posts the type and
 * stage to the question-list service, splits the returned questions into chapters by exact chapter
 * name, and saves each chapter list through PrefsManager. It then labels up to eight rows with
 * chapter titles and question counts. The type and stage come from PrefsManager only in
 * getTitleText, and the request body, onResponse and every click handler read that field, so
 * getTitleText must run before initViews. Each of the eight type and stage combinations owns a
 * disjoint block of dtoList numbers (1–6, 7–14, 15–21, 22–26, 27–33, 34–40, 41–47, 48–54).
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
import com.obvetro.drivertestapp.databinding.ActivityChapterTypeBinding;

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

/**
 * Tapping row k opens ExamActivity with examType 4 and the k-th dtoList name of the current
 * combination's block. The same block, with type and stage numbers appended, names the stored
 * lists.
 */
public class ChapterTypeActivity extends BaseActivity {
    /**
     * View binding set in createContentView. initViews and every Runnable posted from onResponse
     * dereference it, so createContentView has to have run before either of them.
     */
    private ActivityChapterTypeBinding binding;
    /**
     * Vehicle type and exam stage, assigned only in getTitleText. Its getCarType() and
     * getLearningStage() strings choose the branch in the click handlers and in onResponse, and
     * its numeric forms suffix every storage key. A type or stage string outside the four types
     * and two stages matches no branch, so nothing is stored, no row is relabelled, and rows send
     * no chapterType.
     */
    private DrivingTestTypeBean drivingTestType;
    /**
     * Starts as an empty bean in initViews and is replaced by the parsed response. Its getData()
     * list is the one source that every chapter list below is filtered from.
     */
    private DriverTestBean driverTestData;


    // 小车考目一Value值
    private List<DriverTestBean.DataDTO> smallCarLicenseRules;
    /**
     * The chapter lists are fields rather than locals so the Runnable posted at the end of
     * onResponse can read their sizes. Only the branch that matches the current type and stage
     * assigns its group; every other group stays null for the life of the activity.
     */
    private List<DriverTestBean.DataDTO> smallCarTrafficRules;
    private List<DriverTestBean.DataDTO> smallCarViolations;
    private List<DriverTestBean.DataDTO> smallCarAccidentRules;
    private List<DriverTestBean.DataDTO> smallCarVehicleBasics;
    private List<DriverTestBean.DataDTO> smallCarSafeDrivingFirstAid;
    // 小车考目四Value值
    private List<DriverTestBean.DataDTO> smallCarSafetyDriving;
    private List<DriverTestBean.DataDTO> smallCarCivilizedDriving;
    private List<DriverTestBean.DataDTO> smallCarSignalApplication;
    private List<DriverTestBean.DataDTO> smallCarBadWeatherSafety;
    private List<DriverTestBean.DataDTO> smallCarEmergencyAvoidance;
    private List<DriverTestBean.DataDTO> smallCarSecondaryAccidentPrevention;
    private List<DriverTestBean.DataDTO> smallCarCaseAnalysis;
    // 货车考目一Value值
    private List<DriverTestBean.DataDTO> truckLicenseRules;
    private List<DriverTestBean.DataDTO> truckTrafficRules;
    private List<DriverTestBean.DataDTO> truckViolations;
    private List<DriverTestBean.DataDTO> truckAccidentRules;
    private List<DriverTestBean.DataDTO> truckCargoKnowledge;
    private List<DriverTestBean.DataDTO> truckCargoQualification;
    private List<DriverTestBean.DataDTO> truckVehicleBasics;
    private List<DriverTestBean.DataDTO> truckSafeDrivingFirstAid;
    // 货车考目四Value值
    private List<DriverTestBean.DataDTO> truckSafetyDriving;
    private List<DriverTestBean.DataDTO> truckCivilizedDriving;
    private List<DriverTestBean.DataDTO> truckSignalApplication;
    private List<DriverTestBean.DataDTO> truckBadWeatherSafety;
    private List<DriverTestBean.DataDTO> truckEmergencyAvoidance;
    private List<DriverTestBean.DataDTO> truckSecondaryAccidentPrevention;
    private List<DriverTestBean.DataDTO> truckCaseAnalysis;
    // 客车考目一Value值
    private List<DriverTestBean.DataDTO> coachLicenseRules;
    private List<DriverTestBean.DataDTO> coachTrafficRules;
    private List<DriverTestBean.DataDTO> coachViolations;
    private List<DriverTestBean.DataDTO> coachAccidentRules;
    private List<DriverTestBean.DataDTO> coachPassengerKnowledge;
    private List<DriverTestBean.DataDTO> coachVehicleBasics;
    private List<DriverTestBean.DataDTO> coachSafeDrivingFirstAid;
    // 客车考目四Value值
    private List<DriverTestBean.DataDTO> coachSafetyDriving;
    private List<DriverTestBean.DataDTO> coachCivilizedDriving;
    private List<DriverTestBean.DataDTO> coachSignalApplication;
    private List<DriverTestBean.DataDTO> coachBadWeatherSafety;
    private List<DriverTestBean.DataDTO> coachEmergencyAvoidance;
    private List<DriverTestBean.DataDTO> coachSecondaryAccidentPrevention;
    private List<DriverTestBean.DataDTO> coachCaseAnalysis;
    // 摩托车考目一Value值
    private List<DriverTestBean.DataDTO> motoLicenseRules;
    private List<DriverTestBean.DataDTO> motoTrafficRules;
    private List<DriverTestBean.DataDTO> motoViolations;
    private List<DriverTestBean.DataDTO> motoAccidentRules;
    private List<DriverTestBean.DataDTO> motoSafeDrivingFirstAid;
    // 摩托车考目四Value值
    private List<DriverTestBean.DataDTO> motoSafetyDriving;
    private List<DriverTestBean.DataDTO> motoCivilizedDriving;
    private List<DriverTestBean.DataDTO> motoSignalApplication;
    private List<DriverTestBean.DataDTO> motoBadWeatherSafety;
    private List<DriverTestBean.DataDTO> motoEmergencyAvoidance;
    private List<DriverTestBean.DataDTO> motoSecondaryAccidentPrevention;
    private List<DriverTestBean.DataDTO> motoCaseAnalysis;
    // 备用列表(未使用)
    private List<DriverTestBean.DataDTO> motoSpareList;


    @Override
    protected View createContentView() {
        // Inflates with this activity's own LayoutInflater, and the root view is what this method
        // hands back as the screen content.
        binding = ActivityChapterTypeBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initViews() {
        // Gives driverTestData a non-null value until the asynchronous response replaces it.
        // Nothing in this class reads it before onResponse overwrites it.
        driverTestData = new DriverTestBean();
        // 加载章节列表
        loadChapterList(false);
        // Listeners are registered right after the request is queued, so a row can be tapped
        // before the response arrives. At that point the rows still show the layout defaults, but
        // the chapterType chosen below depends only on drivingTestType, not on loaded data.
        binding.chapter1Layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A fresh Bundle per tap, so no chapterType from an earlier tap carries over.
                Bundle bundle = new Bundle();
                // Every row sends examType 4. Only chapterType differs between rows and
                // combinations.
                bundle.putInt("examType", 4);
                // Row 1 sends the first number of the current block. For example, truck with 科目一
                // starts its block at 7, so this row sends dtoList7. The tests compare the full
                // type and stage strings with equals, so a type string with extra spaces matches
                // nothing.
                if (drivingTestType.getCarType().equals("小车") && drivingTestType.getLearningStage().equals("科目一")) {
                    bundle.putString("chapterType", "dtoList1");
                } else if (drivingTestType.getCarType().equals("货车") && drivingTestType.getLearningStage().equals("科目一")) {
                    bundle.putString("chapterType", "dtoList7");
                } else if (drivingTestType.getCarType().equals("客车") && drivingTestType.getLearningStage().equals("科目一")) {
                    bundle.putString("chapterType", "dtoList15");
                } else if (drivingTestType.getCarType().equals("摩托车") && drivingTestType.getLearningStage().equals("科目一")) {
                    bundle.putString("chapterType", "dtoList22");
                } else if (drivingTestType.getCarType().equals("小车") && drivingTestType.getLearningStage().equals("科目四")) {
                    bundle.putString("chapterType", "dtoList27");
                } else if (drivingTestType.getCarType().equals("货车") && drivingTestType.getLearningStage().equals("科目四")) {
                    bundle.putString("chapterType", "dtoList34");
                } else if (drivingTestType.getCarType().equals("客车") && drivingTestType.getLearningStage().equals("科目四")) {
                    bundle.putString("chapterType", "dtoList41");
                } else if (drivingTestType.getCarType().equals("摩托车") && drivingTestType.getLearningStage().equals("科目四")) {
                    bundle.putString("chapterType", "dtoList48");
                }
                // If no branch matched, the bundle holds only examType and ExamActivity is still
                // opened.
                navigateToWithBundle(ExamActivity.class, bundle);
            }
        });
        binding.chapter2Layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putInt("examType", 4);
                // Row 2 is block start plus one. For coach with 科目一 that is 15 + 1 = 16, so
                // dtoList16 is sent.
                if (drivingTestType.getCarType().equals("小车") && drivingTestType.getLearningStage().equals("科目一")) {
                    bundle.putString("chapterType", "dtoList2");
                } else if (drivingTestType.getCarType().equals("货车") && drivingTestType.getLearningStage().equals("科目一")) {
                    bundle.putString("chapterType", "dtoList8");
                } else if (drivingTestType.getCarType().equals("客车") && drivingTestType.getLearningStage().equals("科目一")) {
                    bundle.putString("chapterType", "dtoList16");
                } else if (drivingTestType.getCarType().equals("摩托车") && drivingTestType.getLearningStage().equals("科目一")) {
                    bundle.putString("chapterType", "dtoList23");
                } else if (drivingTestType.getCarType().equals("小车") && drivingTestType.getLearningStage().equals("科目四")) {
                    bundle.putString("chapterType", "dtoList28");
                } else if (drivingTestType.getCarType().equals("货车") && drivingTestType.getLearningStage().equals("科目四")) {
                    bundle.putString("chapterType", "dtoList35");
                } else if (drivingTestType.getCarType().equals("客车") && drivingTestType.getLearningStage().equals("科目四")) {
                    bundle.putString("chapterType", "dtoList42");
                } else if (drivingTestType.getCarType().equals("摩托车") && drivingTestType.getLearningStage().equals("科目四")) {
                    bundle.putString("chapterType", "dtoList49");
                }
                navigateToWithBundle(ExamActivity.class, bundle);
            }
        });
        binding.chapter3Layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putInt("examType", 4);
                // Row 3 is block start plus two. For small car with 科目四 that is 27 + 2 = 29.
                if (drivingTestType.getCarType().equals("小车") && drivingTestType.getLearningStage().equals("科目一")) {
                    bundle.putString("chapterType", "dtoList3");
                } else if (drivingTestType.getCarType().equals("货车") && drivingTestType.getLearningStage().equals("科目一")) {
                    bundle.putString("chapterType", "dtoList9");
                } else if (drivingTestType.getCarType().equals("客车") && drivingTestType.getLearningStage().equals("科目一")) {
                    bundle.putString("chapterType", "dtoList17");
                } else if (drivingTestType.getCarType().equals("摩托车") && drivingTestType.getLearningStage().equals("科目一")) {
                    bundle.putString("chapterType", "dtoList24");
                } else if (drivingTestType.getCarType().equals("小车") && drivingTestType.getLearningStage().equals("科目四")) {
                    bundle.putString("chapterType", "dtoList29");
                } else if (drivingTestType.getCarType().equals("货车") && drivingTestType.getLearningStage().equals("科目四")) {
                    bundle.putString("chapterType", "dtoList36");
                } else if (drivingTestType.getCarType().equals("客车") && drivingTestType.getLearningStage().equals("科目四")) {
                    bundle.putString("chapterType", "dtoList43");
                } else if (drivingTestType.getCarType().equals("摩托车") && drivingTestType.getLearningStage().equals("科目四")) {
                    bundle.putString("chapterType", "dtoList50");
                }
                navigateToWithBundle(ExamActivity.class, bundle);
            }
        });
        binding.chapter4Layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putInt("examType", 4);
                // Row 4 is block start plus three. For motorcycle with 科目一 that is 22 + 3 = 25.
                if (drivingTestType.getCarType().equals("小车") && drivingTestType.getLearningStage().equals("科目一")) {
                    bundle.putString("chapterType", "dtoList4");
                } else if (drivingTestType.getCarType().equals("货车") && drivingTestType.getLearningStage().equals("科目一")) {
                    bundle.putString("chapterType", "dtoList10");
                } else if (drivingTestType.getCarType().equals("客车") && drivingTestType.getLearningStage().equals("科目一")) {
                    bundle.putString("chapterType", "dtoList18");
                } else if (drivingTestType.getCarType().equals("摩托车") && drivingTestType.getLearningStage().equals("科目一")) {
                    bundle.putString("chapterType", "dtoList25");
                } else if (drivingTestType.getCarType().equals("小车") && drivingTestType.getLearningStage().equals("科目四")) {
                    bundle.putString("chapterType", "dtoList30");
                } else if (drivingTestType.getCarType().equals("货车") && drivingTestType.getLearningStage().equals("科目四")) {
                    bundle.putString("chapterType", "dtoList37");
                } else if (drivingTestType.getCarType().equals("客车") && drivingTestType.getLearningStage().equals("科目四")) {
                    bundle.putString("chapterType", "dtoList44");
                } else if (drivingTestType.getCarType().equals("摩托车") && drivingTestType.getLearningStage().equals("科目四")) {
                    bundle.putString("chapterType", "dtoList51");
                }
                navigateToWithBundle(ExamActivity.class, bundle);
            }
        });
        binding.chapter5Layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putInt("examType", 4);
                // Row 5 is block start plus four. For motorcycle with 科目一 that gives 26, the last
                // number of its five-chapter block.
                if (drivingTestType.getCarType().equals("小车") && drivingTestType.getLearningStage().equals("科目一")) {
                    bundle.putString("chapterType", "dtoList5");
                } else if (drivingTestType.getCarType().equals("货车") && drivingTestType.getLearningStage().equals("科目一")) {
                    bundle.putString("chapterType", "dtoList11");
                } else if (drivingTestType.getCarType().equals("客车") && drivingTestType.getLearningStage().equals("科目一")) {
                    bundle.putString("chapterType", "dtoList19");
                } else if (drivingTestType.getCarType().equals("摩托车") && drivingTestType.getLearningStage().equals("科目一")) {
                    bundle.putString("chapterType", "dtoList26");
                } else if (drivingTestType.getCarType().equals("小车") && drivingTestType.getLearningStage().equals("科目四")) {
                    bundle.putString("chapterType", "dtoList31");
                } else if (drivingTestType.getCarType().equals("货车") && drivingTestType.getLearningStage().equals("科目四")) {
                    bundle.putString("chapterType", "dtoList38");
                } else if (drivingTestType.getCarType().equals("客车") && drivingTestType.getLearningStage().equals("科目四")) {
                    bundle.putString("chapterType", "dtoList45");
                } else if (drivingTestType.getCarType().equals("摩托车") && drivingTestType.getLearningStage().equals("科目四")) {
                    bundle.putString("chapterType", "dtoList52");
                }
                navigateToWithBundle(ExamActivity.class, bundle);
            }
        });
        binding.chapter6Layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putInt("examType", 4);
                // Motorcycle with 科目一 has only five chapters, so it has no branch here. After
                // loading, that combination makes this row INVISIBLE. A tap before loading would
                // open ExamActivity without a chapterType.
                if (drivingTestType.getCarType().equals("小车") && drivingTestType.getLearningStage().equals("科目一")) {
                    bundle.putString("chapterType", "dtoList6");
                } else if (drivingTestType.getCarType().equals("货车") && drivingTestType.getLearningStage().equals("科目一")) {
                    bundle.putString("chapterType", "dtoList12");
                } else if (drivingTestType.getCarType().equals("客车") && drivingTestType.getLearningStage().equals("科目一")) {
                    bundle.putString("chapterType", "dtoList20");
                } else if (drivingTestType.getCarType().equals("小车") && drivingTestType.getLearningStage().equals("科目四")) {
                    bundle.putString("chapterType", "dtoList32");
                } else if (drivingTestType.getCarType().equals("货车") && drivingTestType.getLearningStage().equals("科目四")) {
                    bundle.putString("chapterType", "dtoList39");
                } else if (drivingTestType.getCarType().equals("客车") && drivingTestType.getLearningStage().equals("科目四")) {
                    bundle.putString("chapterType", "dtoList46");
                } else if (drivingTestType.getCarType().equals("摩托车") && drivingTestType.getLearningStage().equals("科目四")) {
                    bundle.putString("chapterType", "dtoList53");
                }
                navigateToWithBundle(ExamActivity.class, bundle);
            }
        });
        binding.chapter7Layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putInt("examType", 4);
                // Small car and motorcycle with 科目一 have no seventh chapter, so neither has a
                // branch here. Their response branches hide row 7, small car with GONE and
                // motorcycle with INVISIBLE.
                if (drivingTestType.getCarType().equals("货车") && drivingTestType.getLearningStage().equals("科目一")) {
                    bundle.putString("chapterType", "dtoList13");
                } else if (drivingTestType.getCarType().equals("客车") && drivingTestType.getLearningStage().equals("科目一")) {
                    bundle.putString("chapterType", "dtoList21");
                } else if (drivingTestType.getCarType().equals("小车") && drivingTestType.getLearningStage().equals("科目四")) {
                    bundle.putString("chapterType", "dtoList33");
                } else if (drivingTestType.getCarType().equals("货车") && drivingTestType.getLearningStage().equals("科目四")) {
                    bundle.putString("chapterType", "dtoList40");
                } else if (drivingTestType.getCarType().equals("客车") && drivingTestType.getLearningStage().equals("科目四")) {
                    bundle.putString("chapterType", "dtoList47");
                } else if (drivingTestType.getCarType().equals("摩托车") && drivingTestType.getLearningStage().equals("科目四")) {
                    bundle.putString("chapterType", "dtoList54");
                }
                navigateToWithBundle(ExamActivity.class, bundle);
            }
        });
        binding.chapter8Layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putInt("examType", 4);
                // Only truck with 科目一 has an eighth chapter: block start 7 + 7 = 14. Every other
                // combination hides this row once its response is handled.
                if (drivingTestType.getCarType().equals("货车") && drivingTestType.getLearningStage().equals("科目一")) {
                    bundle.putString("chapterType", "dtoList14");
                }
                navigateToWithBundle(ExamActivity.class, bundle);
            }
        });
    }

    @Override
    public boolean handleEvent(BaseEventBean event) {
        // Returns false for every event. This screen does nothing with events posted to it.
        return false;
    }

    @Override
    protected String getTitleText() {
        // The only assignment of drivingTestType. loadChapterList, onResponse and all row
        // listeners read it, so this must have run before initViews.
        drivingTestType = PrefsManager.getDrivingTestType();
        // The stage string is embedded as-is. For example, stage 科目四 gives the title 章节练习(科目四).
        return "章节练习(" + drivingTestType.getLearningStage() + ")";
    }

    public void loadChapterList(boolean isTest){
        //创建一个OkHttpClient对象
        OkHttpClient client = new OkHttpClient();
        // Endpoint from ApiUrls. randomNum and timeStamp are appended to it directly when the
        // Request is built.
        String url = ApiUrls.driverTestListUrl();
        // Converted to strings with + "" so the random number and the epoch-seconds timestamp
        // concatenate onto the URL as decimal digits.
        String randomNum = CommonUtils.randomNumber() + "";
        String timeStamp = CommonUtils.currentEpochSeconds() + "";
        String method = "POST";

        // vehicleType and learningStage carry the same strings the branches in onResponse compare.
        // isTest carries the caller's flag, and initViews passes false.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("vehicleType",drivingTestType.getCarType());
        jsonObject.put("learningStage", drivingTestType.getLearningStage());
        jsonObject.put("isTest", isTest);
        // RequestBody.create(String, MediaType) encodes the JSON with the charset named in the
        // media type, here UTF-8, so the Chinese type and stage names reach the server intact.
        RequestBody body = RequestBody.create(jsonObject.toString(), MediaType.parse("application/json; charset=utf-8"));
        // The token is the two strings joined with no separator. For example, randomNum = 4821 and
        // timeStamp = 1600000000 give "token=48211600000000". The boundary between the parts is
        // therefore not recoverable from the token alone.
        Request request = new Request.Builder()
                .url(url + randomNum + timeStamp)
                .method(method, body)
                .build();
        //发送请求获取响应
        client.newCall(request).enqueue(new Callback() {
            // A network failure is told to the user. The chapter titles and counts keep whatever
            // the layout shows by default, and nothing is saved.
            @Override
            public void onFailure(Call call, IOException e) {
                // OkHttp runs its callbacks off the main thread, so the toast is posted to the UI
                // thread.
                runOnUiThread(() -> ToastUtil.showToast("网络异常，请稍后重试"));
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body can be read only once. An error status, or a body that holds no question
                // list, leaves the chapters as they are.
                String res = response.body().string();
                // JSON.isValidObject rejects anything that is not a JSON object, such as an array,
                // plain text or an empty body, before parsing is tried.
                if (!response.isSuccessful() || !JSON.isValidObject(res)) return;
                // Overwritten on the OkHttp callback thread. The UI Runnables posted below read
                // only the per-chapter lists, not this bean.
                driverTestData  = JSON.parseObject(res, DriverTestBean.class);
                // Stops when the data field is missing. An empty data list passes, yields empty
                // chapter lists, saves them, and shows 0题 on every row.
                if (driverTestData.getData() == null) return;
                // Uses the same type and stage test as the click handlers, so the chapter number
                // stored here for row k equals the number that row k sends to ExamActivity.
                if (drivingTestType.getCarType().equals("小车") && drivingTestType.getLearningStage().equals("科目一")){
                    // 小车考目一的分类数据列表
                    smallCarLicenseRules = driverTestData.getData().stream().filter(bean -> isSubject1SmallCarLicenseRules(bean))
                            .collect(Collectors.toList());
                    // Each chapter is a separate full pass over getData(), so n chapters mean n
                    // passes. A question lands in at most one list because the chapter names
                    // within a branch all differ, and a question whose chapter matches none of
                    // them is left out.
                    smallCarTrafficRules = driverTestData.getData().stream().filter(bean -> isSubject1SmallCarTrafficRules(bean))
                            .collect(Collectors.toList());
                    smallCarViolations = driverTestData.getData().stream().filter(bean -> isSubject1SmallCarViolations(bean))
                            .collect(Collectors.toList());
                    smallCarAccidentRules = driverTestData.getData().stream().filter(bean -> isSubject1SmallCarAccidentRules(bean))
                            .collect(Collectors.toList());
                    smallCarVehicleBasics = driverTestData.getData().stream().filter(bean -> isSubject1SmallCarVehicleBasics(bean))
                            .collect(Collectors.toList());
                    smallCarSafeDrivingFirstAid = driverTestData.getData().stream().filter(bean -> isSubject1SmallCarSafeDrivingFirstAid(bean))
                            .collect(Collectors.toList());
                    // 小车考目一的分类数据列表进行储存
                    PrefsManager.saveChaptTypes(smallCarLicenseRules, "dtoList1" + drivingTestType.getCarTypeNum() + drivingTestType.getLearningStageNum());
                    // The key is the chapter name followed by the type number and stage number,
                    // joined as strings with no separator. With a type number of 1 and a stage
                    // number of 1 this gives dtoList211.
                    PrefsManager.saveChaptTypes(smallCarTrafficRules, "dtoList2" + drivingTestType.getCarTypeNum() + drivingTestType.getLearningStageNum());
                    PrefsManager.saveChaptTypes(smallCarViolations, "dtoList3" + drivingTestType.getCarTypeNum() + drivingTestType.getLearningStageNum());
                    PrefsManager.saveChaptTypes(smallCarAccidentRules, "dtoList4" + drivingTestType.getCarTypeNum() + drivingTestType.getLearningStageNum());
                    PrefsManager.saveChaptTypes(smallCarVehicleBasics, "dtoList5" + drivingTestType.getCarTypeNum() + drivingTestType.getLearningStageNum());
                    // All six lists are filtered before any is saved. If a predicate throws, no
                    // list of this branch is stored.
                    PrefsManager.saveChaptTypes(smallCarSafeDrivingFirstAid, "dtoList6" + drivingTestType.getCarTypeNum() + drivingTestType.getLearningStageNum());
                    // 页面布局
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Row titles are the same literals the predicates match, so each row's
                            // title names exactly the chapter its count covers.
                            binding.chapter1Text.setText("驾驶证和机动车管理规定");
                            binding.chapter2Text.setText("道路通行条件及通行规定");
                            binding.chapter3Text.setText("道路交通安全违法行为及处罚");
                            binding.chapter4Text.setText("道路交通事故处理相关规定");
                            binding.chapter5Text.setText("机动车基础知识");
                            binding.chapter6Text.setText("安全行车和急救知识");

                            // Each count is the size of the filtered list. For example, 42
                            // matching questions show as 42题. This Runnable is posted only after
                            // all lists are assigned and saved.
                            binding.type1Text.setText(smallCarLicenseRules.size() + "题");
                            binding.type2Text.setText(smallCarTrafficRules.size() + "题");
                            binding.type3Text.setText(smallCarViolations.size() + "题");
                            binding.type4Text.setText(smallCarAccidentRules.size() + "题");
                            binding.type5Text.setText(smallCarVehicleBasics.size() + "题");
                            binding.type6Text.setText(smallCarSafeDrivingFirstAid.size() + "题");

                            // GONE removes rows 7 and 8 from the layout entirely. The other
                            // branches use INVISIBLE, which keeps the space the rows take.
                            binding.chapter7Layout.setVisibility(View.GONE);
                            binding.chapter8Layout.setVisibility(View.GONE);
                        }
                    });
                }else if (drivingTestType.getCarType().equals("货车") && drivingTestType.getLearningStage().equals("科目一")){
                    // 货车考目一的分类数据列表
                    truckLicenseRules = driverTestData.getData().stream().filter(bean -> isSubject1TruckLicenseRules(bean))
                            .collect(Collectors.toList());
                    // Truck with 科目一 is the only combination with eight chapters, and so the only
                    // one that fills row 8.
                    truckTrafficRules = driverTestData.getData().stream().filter(bean -> isSubject1TruckTrafficRules(bean))
                            .collect(Collectors.toList());
                    truckViolations  = driverTestData.getData().stream().filter(bean -> isSubject1TruckViolations(bean))
                            .collect(Collectors.toList());
                    truckAccidentRules = driverTestData.getData().stream().filter(bean -> isSubject1TruckAccidentRules(bean))
                            .collect(Collectors.toList());
                    truckCargoKnowledge = driverTestData.getData().stream().filter(bean -> isSubject1TruckCargoKnowledge(bean))
                            .collect(Collectors.toList());
                    truckCargoQualification = driverTestData.getData().stream().filter(bean -> isSubject1TruckCargoQualification(bean))
                            .collect(Collectors.toList());
                    truckVehicleBasics = driverTestData.getData().stream().filter(bean -> isSubject1TruckVehicleBasics(bean))
                            .collect(Collectors.toList());
                    truckSafeDrivingFirstAid = driverTestData.getData().stream().filter(bean -> isSubject1TruckSafeDrivingFirstAid(bean))
                            .collect(Collectors.toList());
                    // 货车考目一的分类数据列表进行储存
                    PrefsManager.saveChaptTypes(truckLicenseRules, "dtoList7" + drivingTestType.getCarTypeNum() + drivingTestType.getLearningStageNum());
                    PrefsManager.saveChaptTypes(truckTrafficRules, "dtoList8" + drivingTestType.getCarTypeNum() + drivingTestType.getLearningStageNum());
                    PrefsManager.saveChaptTypes(truckViolations, "dtoList9" + drivingTestType.getCarTypeNum() + drivingTestType.getLearningStageNum());
                    // From this key on, the chapter part has two digits. The type and stage
                    // numbers still follow directly, as in the first block.
                    PrefsManager.saveChaptTypes(truckAccidentRules, "dtoList10" + drivingTestType.getCarTypeNum() + drivingTestType.getLearningStageNum());
                    PrefsManager.saveChaptTypes(truckCargoKnowledge, "dtoList11" + drivingTestType.getCarTypeNum() + drivingTestType.getLearningStageNum());
                    PrefsManager.saveChaptTypes(truckCargoQualification, "dtoList12" + drivingTestType.getCarTypeNum() + drivingTestType.getLearningStageNum());
                    PrefsManager.saveChaptTypes(truckVehicleBasics, "dtoList13" + drivingTestType.getCarTypeNum() + drivingTestType.getLearningStageNum());
                    // Stored under the last number of the truck 科目一 block, which matches the
                    // dtoList14 that row 8 sends.
                    PrefsManager.saveChaptTypes(truckSafeDrivingFirstAid, "dtoList14" + drivingTestType.getCarTypeNum() + drivingTestType.getLearningStageNum());
                    // 页面布局
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            binding.chapter1Text.setText("驾驶证和机动车管理规定");
                            binding.chapter2Text.setText("道路通行条件及通行规定");
                            binding.chapter3Text.setText("道路交通安全违法行为及处罚");
                            binding.chapter4Text.setText("道路交通事故处理相关规定");
                            // Rows 5 and 6 carry the two chapters only this combination has. That
                            // moves 机动车基础知识 to row 7 and 安全行车和急救知识 to row 8, matching dtoList13
                            // and dtoList14 in the click handlers.
                            binding.chapter5Text.setText("货车专用知识");
                            binding.chapter6Text.setText("货运资格证考点");
                            binding.chapter7Text.setText("机动车基础知识");
                            binding.chapter8Text.setText("安全行车和急救知识");

                            binding.type1Text.setText(truckLicenseRules.size() + "题");
                            binding.type2Text.setText(truckTrafficRules.size() + "题");
                            binding.type3Text.setText(truckViolations.size() + "题");
                            binding.type4Text.setText(truckAccidentRules.size() + "题");
                            binding.type5Text.setText(truckCargoKnowledge.size() + "题");
                            binding.type6Text.setText(truckCargoQualification.size() + "题");
                            binding.type7Text.setText(truckVehicleBasics.size() + "题");
                            binding.type8Text.setText(truckSafeDrivingFirstAid.size() + "题");

                            // Rows 7 and 8 are made visible explicitly, because this branch uses
                            // all eight.
                            binding.chapter7Layout.setVisibility(View.VISIBLE);
                            binding.chapter8Layout.setVisibility(View.VISIBLE);
                        }
                    });
                }else if (drivingTestType.getCarType().equals("客车") && drivingTestType.getLearningStage().equals("科目一")){
                    // 客车考目一的分类数据列表
                    coachLicenseRules = driverTestData.getData().stream().filter(bean -> isSubject1CoachLicenseRules(bean))
                            .collect(Collectors.toList());
                    // Coach with 科目一 has seven chapters. Row 5 holds the coach-only chapter, so
                    // vehicle basics and safe driving shift to rows 6 and 7.
                    coachTrafficRules = driverTestData.getData().stream().filter(bean -> isSubject1CoachTrafficRules(bean))
                            .collect(Collectors.toList());
                    coachViolations  = driverTestData.getData().stream().filter(bean -> isSubject1CoachViolations(bean))
                            .collect(Collectors.toList());
                    coachAccidentRules = driverTestData.getData().stream().filter(bean -> isSubject1CoachAccidentRules(bean))
                            .collect(Collectors.toList());
                    coachPassengerKnowledge = driverTestData.getData().stream().filter(bean -> isSubject1CoachPassengerKnowledge(bean))
                            .collect(Collectors.toList());
                    coachVehicleBasics = driverTestData.getData().stream().filter(bean -> isSubject1CoachVehicleBasics(bean))
                            .collect(Collectors.toList());
                    coachSafeDrivingFirstAid = driverTestData.getData().stream().filter(bean -> isSubject1CoachSafeDrivingFirstAid(bean))
                            .collect(Collectors.toList());
                    // 客车考目一的分类数据列表进行储存
                    PrefsManager.saveChaptTypes(coachLicenseRules, "dtoList15" + drivingTestType.getCarTypeNum() + drivingTestType.getLearningStageNum());
                    PrefsManager.saveChaptTypes(coachTrafficRules, "dtoList16" + drivingTestType.getCarTypeNum() + drivingTestType.getLearningStageNum());
                    PrefsManager.saveChaptTypes(coachViolations, "dtoList17" + drivingTestType.getCarTypeNum() + drivingTestType.getLearningStageNum());
                    PrefsManager.saveChaptTypes(coachAccidentRules, "dtoList18" + drivingTestType.getCarTypeNum() + drivingTestType.getLearningStageNum());
                    PrefsManager.saveChaptTypes(coachPassengerKnowledge, "dtoList19" + drivingTestType.getCarTypeNum() + drivingTestType.getLearningStageNum());
                    PrefsManager.saveChaptTypes(coachVehicleBasics, "dtoList20" + drivingTestType.getCarTypeNum() + drivingTestType.getLearningStageNum());
                    // Last number of the coach 科目一 block, matching dtoList21 sent by row 7.
                    PrefsManager.saveChaptTypes(coachSafeDrivingFirstAid, "dtoList21" + drivingTestType.getCarTypeNum() + drivingTestType.getLearningStageNum());
                    // 页面布局
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            binding.chapter1Text.setText("驾驶证和机动车管理规定");
                            binding.chapter2Text.setText("道路通行条件及通行规定");
                            binding.chapter3Text.setText("道路交通安全违法行为及处罚");
                            binding.chapter4Text.setText("道路交通事故处理相关规定");
                            // Row 5 title for the coach-only chapter. The count beside it comes
                            // from coachPassengerKnowledge.
                            binding.chapter5Text.setText("客车专用知识");
                            binding.chapter6Text.setText("机动车基础知识");
                            binding.chapter7Text.setText("安全行车和急救知识");

                            binding.type1Text.setText(coachLicenseRules.size() + "题");
                            binding.type2Text.setText(coachTrafficRules.size() + "题");
                            binding.type3Text.setText(coachViolations.size() + "题");
                            binding.type4Text.setText(coachAccidentRules.size() + "题");
                            binding.type5Text.setText(coachPassengerKnowledge.size() + "题");
                            binding.type6Text.setText(coachVehicleBasics.size() + "题");
                            binding.type7Text.setText(coachSafeDrivingFirstAid.size() + "题");

                            binding.chapter7Layout.setVisibility(View.VISIBLE);
                            // Row 8 is hidden with INVISIBLE, so it keeps its space in the layout.
                            binding.chapter8Layout.setVisibility(View.INVISIBLE);
                        }
                    });
                }else if (drivingTestType.getCarType().equals("摩托车") && drivingTestType.getLearningStage().equals("科目一")){
                    // 摩托车考目一的分类数据列表
                    motoLicenseRules = driverTestData.getData().stream().filter(bean -> isSubject1MotoLicenseRules(bean))
                            .collect(Collectors.toList());
                    // Motorcycle with 科目一 has five chapters, the fewest of any combination, so
                    // only rows 1 through 5 get titles and counts.
                    motoTrafficRules = driverTestData.getData().stream().filter(bean -> isSubject1MotoTrafficRules(bean))
                            .collect(Collectors.toList());
                    motoViolations  = driverTestData.getData().stream().filter(bean -> isSubject1MotoViolations(bean))
                            .collect(Collectors.toList());
                    motoAccidentRules = driverTestData.getData().stream().filter(bean -> isSubject1MotoAccidentRules(bean))
                            .collect(Collectors.toList());
                    motoSafeDrivingFirstAid = driverTestData.getData().stream().filter(bean -> isSubject1MotoSafeDrivingFirstAid(bean))
                            .collect(Collectors.toList());
                    // 摩托车考目一的分类数据列表进行储存
                    PrefsManager.saveChaptTypes(motoLicenseRules, "dtoList22" + drivingTestType.getCarTypeNum() + drivingTestType.getLearningStageNum());
                    PrefsManager.saveChaptTypes(motoTrafficRules, "dtoList23" + drivingTestType.getCarTypeNum() + drivingTestType.getLearningStageNum());
                    PrefsManager.saveChaptTypes(motoViolations, "dtoList24" + drivingTestType.getCarTypeNum() + drivingTestType.getLearningStageNum());
                    PrefsManager.saveChaptTypes(motoAccidentRules, "dtoList25" + drivingTestType.getCarTypeNum() + drivingTestType.getLearningStageNum());
                    // Block 22–26 ends here. Row 6 sends nothing for this combination.
                    PrefsManager.saveChaptTypes(motoSafeDrivingFirstAid, "dtoList26" + drivingTestType.getCarTypeNum() + drivingTestType.getLearningStageNum());
                    // 页面布局
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            binding.chapter1Text.setText("驾驶证和机动车管理规定");
                            binding.chapter2Text.setText("道路通行条件及通行规定");
                            binding.chapter3Text.setText("道路交通安全违法行为及处罚");
                            binding.chapter4Text.setText("道路交通事故处理相关规定");
                            // Safe driving is row 5 here, not row 6 as for small car, because this
                            // combination has no vehicle-basics chapter.
                            binding.chapter5Text.setText("安全行车和急救知识");

                            binding.type1Text.setText(motoLicenseRules.size() + "题");
                            binding.type2Text.setText(motoTrafficRules.size() + "题");
                            binding.type3Text.setText(motoViolations.size() + "题");
                            binding.type4Text.setText(motoAccidentRules.size() + "题");
                            binding.type5Text.setText(motoSafeDrivingFirstAid.size() + "题");

                            // Rows 6 through 8 are hidden. No other branch sets row 6's
                            // visibility, so it keeps its layout default everywhere else.
                            binding.chapter6Layout.setVisibility(View.INVISIBLE);
                            binding.chapter7Layout.setVisibility(View.INVISIBLE);
                            binding.chapter8Layout.setVisibility(View.INVISIBLE);
                        }
                    });
                }else if (drivingTestType.getCarType().equals("小车") && drivingTestType.getLearningStage().equals("科目四")){
                    // 小车考目四的分类数据列表
                    smallCarSafetyDriving = driverTestData.getData().stream().filter(bean -> isSubject4SmallCarSafetyDriving(bean))
                            .collect(Collectors.toList());
                    // All four 科目四 branches filter the same seven chapter names. They differ only
                    // in which fields they fill and which storage block they use.
                    smallCarCivilizedDriving = driverTestData.getData().stream().filter(bean -> isSubject4SmallCarCivilizedDriving(bean))
                            .collect(Collectors.toList());
                    smallCarSignalApplication = driverTestData.getData().stream().filter(bean -> isSubject4SmallCarSignalApplication(bean))
                            .collect(Collectors.toList());
                    smallCarBadWeatherSafety = driverTestData.getData().stream().filter(bean -> isSubject4SmallCarBadWeatherSafety(bean))
                            .collect(Collectors.toList());
                    smallCarEmergencyAvoidance = driverTestData.getData().stream().filter(bean -> isSubject4SmallCarEmergencyAvoidance(bean))
                            .collect(Collectors.toList());
                    smallCarSecondaryAccidentPrevention = driverTestData.getData().stream().filter(bean -> isSubject4SmallCarSecondaryAccidentPrevention(bean))
                            .collect(Collectors.toList());
                    smallCarCaseAnalysis = driverTestData.getData().stream().filter(bean -> isSubject4SmallCarCaseAnalysis(bean))
                            .collect(Collectors.toList());
                    // 小车考目四的分类数据列表进行储存
                    PrefsManager.saveChaptTypes(smallCarSafetyDriving, "dtoList27" + drivingTestType.getCarTypeNum() + drivingTestType.getLearningStageNum());
                    PrefsManager.saveChaptTypes(smallCarCivilizedDriving, "dtoList28" + drivingTestType.getCarTypeNum() + drivingTestType.getLearningStageNum());
                    PrefsManager.saveChaptTypes(smallCarSignalApplication, "dtoList29" + drivingTestType.getCarTypeNum() + drivingTestType.getLearningStageNum());
                    PrefsManager.saveChaptTypes(smallCarBadWeatherSafety, "dtoList30" + drivingTestType.getCarTypeNum() + drivingTestType.getLearningStageNum());
                    PrefsManager.saveChaptTypes(smallCarEmergencyAvoidance, "dtoList31" + drivingTestType.getCarTypeNum() + drivingTestType.getLearningStageNum());
                    PrefsManager.saveChaptTypes(smallCarSecondaryAccidentPrevention, "dtoList32" + drivingTestType.getCarTypeNum() + drivingTestType.getLearningStageNum());
                    // Block 27–33 ends with the case-analysis chapter, matching dtoList33 sent by
                    // row 7.
                    PrefsManager.saveChaptTypes(smallCarCaseAnalysis, "dtoList33" + drivingTestType.getCarTypeNum() + drivingTestType.getLearningStageNum());
                    // 页面布局
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // The seven 科目四 titles are identical across all four vehicle types.
                            binding.chapter1Text.setText("安全行车常识");
                            binding.chapter2Text.setText("文明行车常识");
                            binding.chapter3Text.setText("道路交通信号在交通场景中的综合应用");
                            binding.chapter4Text.setText("恶劣气象和复杂道路条件下安全驾驶知识");
                            binding.chapter5Text.setText("紧急情况下避险常识");
                            binding.chapter6Text.setText("防范次生事故处置与伤员急救知识");
                            binding.chapter7Text.setText("典型事故案例分析");

                            binding.type1Text.setText(smallCarSafetyDriving.size() + "题");
                            binding.type2Text.setText(smallCarCivilizedDriving.size() + "题");
                            binding.type3Text.setText(smallCarSignalApplication.size() + "题");
                            binding.type4Text.setText(smallCarBadWeatherSafety.size() + "题");
                            binding.type5Text.setText(smallCarEmergencyAvoidance.size() + "题");
                            binding.type6Text.setText(smallCarSecondaryAccidentPrevention.size() + "题");
                            binding.type7Text.setText(smallCarCaseAnalysis.size() + "题");

                            // Row 7 is visible and row 8 is hidden with INVISIBLE, the same as in
                            // every 科目四 branch.
                            binding.chapter7Layout.setVisibility(View.VISIBLE);
                            binding.chapter8Layout.setVisibility(View.INVISIBLE);
                        }
                    });
                }else if (drivingTestType.getCarType().equals("货车") && drivingTestType.getLearningStage().equals("科目四")){
                    // 货车考目四的分类数据列表
                    truckSafetyDriving = driverTestData.getData().stream().filter(bean -> isSubject4TruckSafetyDriving(bean))
                            .collect(Collectors.toList());
                    // Same seven-chapter split as the small car 科目四 branch, stored under block
                    // 34–40 instead.
                    truckCivilizedDriving = driverTestData.getData().stream().filter(bean -> isSubject4TruckCivilizedDriving(bean))
                            .collect(Collectors.toList());
                    truckSignalApplication = driverTestData.getData().stream().filter(bean -> isSubject4TruckSignalApplication(bean))
                            .collect(Collectors.toList());
                    truckBadWeatherSafety = driverTestData.getData().stream().filter(bean -> isSubject4TruckBadWeatherSafety(bean))
                            .collect(Collectors.toList());
                    truckEmergencyAvoidance = driverTestData.getData().stream().filter(bean -> isSubject4TruckEmergencyAvoidance(bean))
                            .collect(Collectors.toList());
                    truckSecondaryAccidentPrevention = driverTestData.getData().stream().filter(bean -> isSubject4TruckSecondaryAccidentPrevention(bean))
                            .collect(Collectors.toList());
                    truckCaseAnalysis = driverTestData.getData().stream().filter(bean -> isSubject4TruckCaseAnalysis(bean))
                            .collect(Collectors.toList());
                    // 货车考目四的分类数据列表进行储存
                    PrefsManager.saveChaptTypes(truckSafetyDriving, "dtoList34" + drivingTestType.getCarTypeNum() + drivingTestType.getLearningStageNum());
                    PrefsManager.saveChaptTypes(truckCivilizedDriving, "dtoList35" + drivingTestType.getCarTypeNum() + drivingTestType.getLearningStageNum());
                    PrefsManager.saveChaptTypes(truckSignalApplication, "dtoList36" + drivingTestType.getCarTypeNum() + drivingTestType.getLearningStageNum());
                    PrefsManager.saveChaptTypes(truckBadWeatherSafety, "dtoList37" + drivingTestType.getCarTypeNum() + drivingTestType.getLearningStageNum());
                    PrefsManager.saveChaptTypes(truckEmergencyAvoidance, "dtoList38" + drivingTestType.getCarTypeNum() + drivingTestType.getLearningStageNum());
                    PrefsManager.saveChaptTypes(truckSecondaryAccidentPrevention, "dtoList39" + drivingTestType.getCarTypeNum() + drivingTestType.getLearningStageNum());
                    // Block 34–40 ends here, matching dtoList40 sent by row 7.
                    PrefsManager.saveChaptTypes(truckCaseAnalysis, "dtoList40" + drivingTestType.getCarTypeNum() + drivingTestType.getLearningStageNum());
                    // 页面布局
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Same titles as the other 科目四 branches; only the counts below differ.
                            binding.chapter1Text.setText("安全行车常识");
                            binding.chapter2Text.setText("文明行车常识");
                            binding.chapter3Text.setText("道路交通信号在交通场景中的综合应用");
                            binding.chapter4Text.setText("恶劣气象和复杂道路条件下安全驾驶知识");
                            binding.chapter5Text.setText("紧急情况下避险常识");
                            binding.chapter6Text.setText("防范次生事故处置与伤员急救知识");
                            binding.chapter7Text.setText("典型事故案例分析");

                            binding.type1Text.setText(truckSafetyDriving.size() + "题");
                            binding.type2Text.setText(truckCivilizedDriving.size() + "题");
                            binding.type3Text.setText(truckSignalApplication.size() + "题");
                            binding.type4Text.setText(truckBadWeatherSafety.size() + "题");
                            binding.type5Text.setText(truckEmergencyAvoidance.size() + "题");
                            binding.type6Text.setText(truckSecondaryAccidentPrevention.size() + "题");
                            binding.type7Text.setText(truckCaseAnalysis.size() + "题");

                            // Row 7 is shown for the seventh chapter, and row 8 stays hidden but
                            // keeps its space.
                            binding.chapter7Layout.setVisibility(View.VISIBLE);
                            binding.chapter8Layout.setVisibility(View.INVISIBLE);
                        }
                    });
                }else if (drivingTestType.getCarType().equals("客车") && drivingTestType.getLearningStage().equals("科目四")){
                    // 客车考目四的分类数据列表
                    coachSafetyDriving = driverTestData.getData().stream().filter(bean -> isSubject4CoachSafetyDriving(bean))
                            .collect(Collectors.toList());
                    // Coach with 科目四 uses block 41–47.
                    coachCivilizedDriving = driverTestData.getData().stream().filter(bean -> isSubject4CoachCivilizedDriving(bean))
                            .collect(Collectors.toList());
                    coachSignalApplication = driverTestData.getData().stream().filter(bean -> isSubject4CoachSignalApplication(bean))
                            .collect(Collectors.toList());
                    coachBadWeatherSafety = driverTestData.getData().stream().filter(bean -> isSubject4CoachBadWeatherSafety(bean))
                            .collect(Collectors.toList());
                    coachEmergencyAvoidance = driverTestData.getData().stream().filter(bean -> isSubject4CoachEmergencyAvoidance(bean))
                            .collect(Collectors.toList());
                    coachSecondaryAccidentPrevention = driverTestData.getData().stream().filter(bean -> isSubject4CoachSecondaryAccidentPrevention(bean))
                            .collect(Collectors.toList());
                    coachCaseAnalysis = driverTestData.getData().stream().filter(bean -> isSubject4CoachCaseAnalysis(bean))
                            .collect(Collectors.toList());
                    // 客车考目四的分类数据列表进行储存
                    PrefsManager.saveChaptTypes(coachSafetyDriving, "dtoList41" + drivingTestType.getCarTypeNum() + drivingTestType.getLearningStageNum());
                    PrefsManager.saveChaptTypes(coachCivilizedDriving, "dtoList42" + drivingTestType.getCarTypeNum() + drivingTestType.getLearningStageNum());
                    PrefsManager.saveChaptTypes(coachSignalApplication, "dtoList43" + drivingTestType.getCarTypeNum() + drivingTestType.getLearningStageNum());
                    PrefsManager.saveChaptTypes(coachBadWeatherSafety, "dtoList44" + drivingTestType.getCarTypeNum() + drivingTestType.getLearningStageNum());
                    PrefsManager.saveChaptTypes(coachEmergencyAvoidance, "dtoList45" + drivingTestType.getCarTypeNum() + drivingTestType.getLearningStageNum());
                    PrefsManager.saveChaptTypes(coachSecondaryAccidentPrevention, "dtoList46" + drivingTestType.getCarTypeNum() + drivingTestType.getLearningStageNum());
                    // Matches dtoList47 sent by row 7 for coach with 科目四.
                    PrefsManager.saveChaptTypes(coachCaseAnalysis, "dtoList47" + drivingTestType.getCarTypeNum() + drivingTestType.getLearningStageNum());
                    // 页面布局
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Titles match the literals in the coach 科目四 predicates, so each label
                            // names the chapter its count covers.
                            binding.chapter1Text.setText("安全行车常识");
                            binding.chapter2Text.setText("文明行车常识");
                            binding.chapter3Text.setText("道路交通信号在交通场景中的综合应用");
                            binding.chapter4Text.setText("恶劣气象和复杂道路条件下安全驾驶知识");
                            binding.chapter5Text.setText("紧急情况下避险常识");
                            binding.chapter6Text.setText("防范次生事故处置与伤员急救知识");
                            binding.chapter7Text.setText("典型事故案例分析");

                            binding.type1Text.setText(coachSafetyDriving.size() + "题");
                            binding.type2Text.setText(coachCivilizedDriving.size() + "题");
                            binding.type3Text.setText(coachSignalApplication.size() + "题");
                            binding.type4Text.setText(coachBadWeatherSafety.size() + "题");
                            binding.type5Text.setText(coachEmergencyAvoidance.size() + "题");
                            binding.type6Text.setText(coachSecondaryAccidentPrevention.size() + "题");
                            binding.type7Text.setText(coachCaseAnalysis.size() + "题");

                            // Row 7 is shown and row 8 is hidden, as in the other 科目四 branches.
                            binding.chapter7Layout.setVisibility(View.VISIBLE);
                            binding.chapter8Layout.setVisibility(View.INVISIBLE);
                        }
                    });
                }else if (drivingTestType.getCarType().equals("摩托车") && drivingTestType.getLearningStage().equals("科目四")){
                    // 摩托车考目四的分类数据列表
                    motoSafetyDriving = driverTestData.getData().stream().filter(bean -> isSubject4MotoSafetyDriving(bean))
                            .collect(Collectors.toList());
                    // Motorcycle with 科目四 uses block 48–54, the last block. Unlike its 科目一 stage,
                    // it has seven chapters.
                    motoCivilizedDriving = driverTestData.getData().stream().filter(bean -> isSubject4MotoCivilizedDriving(bean))
                            .collect(Collectors.toList());
                    motoSignalApplication = driverTestData.getData().stream().filter(bean -> isSubject4MotoSignalApplication(bean))
                            .collect(Collectors.toList());
                    motoBadWeatherSafety = driverTestData.getData().stream().filter(bean -> isSubject4MotoBadWeatherSafety(bean))
                            .collect(Collectors.toList());
                    motoEmergencyAvoidance = driverTestData.getData().stream().filter(bean -> isSubject4MotoEmergencyAvoidance(bean))
                            .collect(Collectors.toList());
                    motoSecondaryAccidentPrevention = driverTestData.getData().stream().filter(bean -> isSubject4MotoSecondaryAccidentPrevention(bean))
                            .collect(Collectors.toList());
                    motoCaseAnalysis = driverTestData.getData().stream().filter(bean -> isSubject4MotoCaseAnalysis(bean))
                            .collect(Collectors.toList());
                    // 摩托车考目四的分类数据列表进行储存
                    PrefsManager.saveChaptTypes(motoSafetyDriving, "dtoList48" + drivingTestType.getCarTypeNum() + drivingTestType.getLearningStageNum());
                    PrefsManager.saveChaptTypes(motoCivilizedDriving, "dtoList49" + drivingTestType.getCarTypeNum() + drivingTestType.getLearningStageNum());
                    PrefsManager.saveChaptTypes(motoSignalApplication, "dtoList50" + drivingTestType.getCarTypeNum() + drivingTestType.getLearningStageNum());
                    PrefsManager.saveChaptTypes(motoBadWeatherSafety, "dtoList51" + drivingTestType.getCarTypeNum() + drivingTestType.getLearningStageNum());
                    PrefsManager.saveChaptTypes(motoEmergencyAvoidance, "dtoList52" + drivingTestType.getCarTypeNum() + drivingTestType.getLearningStageNum());
                    PrefsManager.saveChaptTypes(motoSecondaryAccidentPrevention, "dtoList53" + drivingTestType.getCarTypeNum() + drivingTestType.getLearningStageNum());
                    // Highest storage number used by any branch: 54, matching row 7 for motorcycle
                    // with 科目四.
                    PrefsManager.saveChaptTypes(motoCaseAnalysis, "dtoList54" + drivingTestType.getCarTypeNum() + drivingTestType.getLearningStageNum());
                    // 页面布局
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Same seven titles as the other 科目四 branches.
                            binding.chapter1Text.setText("安全行车常识");
                            binding.chapter2Text.setText("文明行车常识");
                            binding.chapter3Text.setText("道路交通信号在交通场景中的综合应用");
                            binding.chapter4Text.setText("恶劣气象和复杂道路条件下安全驾驶知识");
                            binding.chapter5Text.setText("紧急情况下避险常识");
                            binding.chapter6Text.setText("防范次生事故处置与伤员急救知识");
                            binding.chapter7Text.setText("典型事故案例分析");

                            binding.type1Text.setText(motoSafetyDriving.size() + "题");
                            binding.type2Text.setText(motoCivilizedDriving.size() + "题");
                            binding.type3Text.setText(motoSignalApplication.size() + "题");
                            binding.type4Text.setText(motoBadWeatherSafety.size() + "题");
                            binding.type5Text.setText(motoEmergencyAvoidance.size() + "题");
                            binding.type6Text.setText(motoSecondaryAccidentPrevention.size() + "题");
                            binding.type7Text.setText(motoCaseAnalysis.size() + "题");

                            // Row 7 is shown and row 8 is hidden. Row 6 is never hidden for this
                            // combination, since it has a sixth chapter.
                            binding.chapter7Layout.setVisibility(View.VISIBLE);
                            binding.chapter8Layout.setVisibility(View.INVISIBLE);
                        }
                    });
                }
            }
        });
    }
    // 小车考目一文件夹1分类数据列表
    private static boolean isSubject1SmallCarLicenseRules(DriverTestBean.DataDTO dto) {
        // Exact, case- and whitespace-sensitive String.equals on the question's chapter. A null
        // chapter makes this throw a NullPointerException inside the stream in onResponse, which
        // ends the callback before any list of the branch is saved.
        return dto.getChapter().equals("驾驶证和机动车管理规定");
    }
    // 小车考目一文件夹2分类数据列表
    private static boolean isSubject1SmallCarTrafficRules(DriverTestBean.DataDTO dto) {
        return dto.getChapter().equals("道路通行条件及通行规定");
    }
    // 小车考目一文件夹3分类数据列表
    private static boolean isSubject1SmallCarViolations(DriverTestBean.DataDTO dto) {
        return dto.getChapter().equals("道路交通安全违法行为及处罚");
    }
    // 小车考目一文件夹4分类数据列表
    private static boolean isSubject1SmallCarAccidentRules(DriverTestBean.DataDTO dto) {
        return dto.getChapter().equals("道路交通事故处理相关规定");
    }
    // 小车考目一文件夹5分类数据列表
    private static boolean isSubject1SmallCarVehicleBasics(DriverTestBean.DataDTO dto) {
        // The truck and coach 科目一 vehicle-basics predicates compare against this same string. The
        // calling branch decides which list the match goes into.
        return dto.getChapter().equals("机动车基础知识");
    }
    // 小车考目一文件夹6分类数据列表
    private static boolean isSubject1SmallCarSafeDrivingFirstAid(DriverTestBean.DataDTO dto) {
        // The small car, truck, coach and motorcycle 科目一 predicates all share this literal. For
        // motorcycle its list feeds row 5, for coach row 7, and for truck row 8.
        return dto.getChapter().equals("安全行车和急救知识");
    }
    // 小车考目四文件夹1分类数据列表
    private static boolean isSubject4SmallCarSafetyDriving(DriverTestBean.DataDTO dto) {
        // The 科目四 predicates use a separate set of seven names. A 科目一 question reaching a 科目四
        // branch matches none of them and is left out.
        return dto.getChapter().equals("安全行车常识");
    }
    // 小车考目四文件夹2分类数据列表
    private static boolean isSubject4SmallCarCivilizedDriving(DriverTestBean.DataDTO dto) {
        return dto.getChapter().equals("文明行车常识");
    }
    // 小车考目四文件夹3分类数据列表
    private static boolean isSubject4SmallCarSignalApplication(DriverTestBean.DataDTO dto) {
        return dto.getChapter().equals("道路交通信号在交通场景中的综合应用");
    }
    // 小车考目四文件夹4分类数据列表
    private static boolean isSubject4SmallCarBadWeatherSafety(DriverTestBean.DataDTO dto) {
        return dto.getChapter().equals("恶劣气象和复杂道路条件下安全驾驶知识");
    }
    // 小车考目四文件夹5分类数据列表
    private static boolean isSubject4SmallCarEmergencyAvoidance(DriverTestBean.DataDTO dto) {
        return dto.getChapter().equals("紧急情况下避险常识");
    }
    // 小车考目四文件夹6分类数据列表
    private static boolean isSubject4SmallCarSecondaryAccidentPrevention(DriverTestBean.DataDTO dto) {
        return dto.getChapter().equals("防范次生事故处置与伤员急救知识");
    }
    // 小车考目四文件夹7分类数据列表
    private static boolean isSubject4SmallCarCaseAnalysis(DriverTestBean.DataDTO dto) {
        // Case analysis is the seventh 科目四 chapter for every vehicle type, always shown in row 7.
        return dto.getChapter().equals("典型事故案例分析");
    }
    // 货车考目一文件夹1(1)分类数据列表
    private static boolean isSubject1TruckLicenseRules(DriverTestBean.DataDTO dto) {
        // Same literal as the small car predicate. The truck version exists so the truck branch
        // has its own filter, but the match rule is identical.
        return dto.getChapter().equals("驾驶证和机动车管理规定");
    }
    // 货车考目一文件夹2(2)分类数据列表
    private static boolean isSubject1TruckTrafficRules(DriverTestBean.DataDTO dto) {
        return dto.getChapter().equals("道路通行条件及通行规定");
    }
    // 货车考目一文件夹3(3)分类数据列表
    private static boolean isSubject1TruckViolations(DriverTestBean.DataDTO dto) {
        return dto.getChapter().equals("道路交通安全违法行为及处罚");
    }
    // 货车考目一文件夹4(4)分类数据列表
    private static boolean isSubject1TruckAccidentRules(DriverTestBean.DataDTO dto) {
        return dto.getChapter().equals("道路交通事故处理相关规定");
    }
    // 货车考目一文件夹5(5)分类数据列表
    private static boolean isSubject1TruckCargoKnowledge(DriverTestBean.DataDTO dto) {
        // Matches the first of the two chapters only truck with 科目一 has. Its list is stored as
        // dtoList11 and shown in row 5.
        return dto.getChapter().equals("货车专用知识");
    }
    // 货车考目一文件夹6(6)分类数据列表
    private static boolean isSubject1TruckCargoQualification(DriverTestBean.DataDTO dto) {
        // Matches the second truck-only chapter. Its list is stored as dtoList12 and shown in row
        // 6.
        return dto.getChapter().equals("货运资格证考点");
    }
    // 货车考目一文件夹7(7)分类数据列表
    private static boolean isSubject1TruckVehicleBasics(DriverTestBean.DataDTO dto) {
        // This match feeds row 7 for truck, where the small car shows the same chapter in row 5.
        return dto.getChapter().equals("机动车基础知识");
    }
    // 货车考目一文件夹8(8)分类数据列表
    private static boolean isSubject1TruckSafeDrivingFirstAid(DriverTestBean.DataDTO dto) {
        // Feeds row 8, the only row-8 list filled by any branch.
        return dto.getChapter().equals("安全行车和急救知识");
    }
    // 货车考目四文件夹1分类数据列表
    private static boolean isSubject4TruckSafetyDriving(DriverTestBean.DataDTO dto) {
        // Truck 科目四 predicates repeat the small car 科目四 literals one for one.
        return dto.getChapter().equals("安全行车常识");
    }
    // 货车考目四文件夹2分类数据列表
    private static boolean isSubject4TruckCivilizedDriving(DriverTestBean.DataDTO dto) {
        return dto.getChapter().equals("文明行车常识");
    }
    // 货车考目四文件夹3分类数据列表
    private static boolean isSubject4TruckSignalApplication(DriverTestBean.DataDTO dto) {
        return dto.getChapter().equals("道路交通信号在交通场景中的综合应用");
    }
    // 货车考目四文件夹4分类数据列表
    private static boolean isSubject4TruckBadWeatherSafety(DriverTestBean.DataDTO dto) {
        return dto.getChapter().equals("恶劣气象和复杂道路条件下安全驾驶知识");
    }
    // 货车考目四文件夹5分类数据列表
    private static boolean isSubject4TruckEmergencyAvoidance(DriverTestBean.DataDTO dto) {
        return dto.getChapter().equals("紧急情况下避险常识");
    }
    // 货车考目四文件夹6分类数据列表
    private static boolean isSubject4TruckSecondaryAccidentPrevention(DriverTestBean.DataDTO dto) {
        return dto.getChapter().equals("防范次生事故处置与伤员急救知识");
    }
    // 货车考目四文件夹7分类数据列表
    private static boolean isSubject4TruckCaseAnalysis(DriverTestBean.DataDTO dto) {
        // Feeds dtoList40, the last chapter of the truck 科目四 block.
        return dto.getChapter().equals("典型事故案例分析");
    }
    // 客车考目一文件夹1分类数据列表
    private static boolean isSubject1CoachLicenseRules(DriverTestBean.DataDTO dto) {
        // Coach 科目一 predicates reuse the shared 科目一 literals, except the coach-only chapter that
        // follows.
        return dto.getChapter().equals("驾驶证和机动车管理规定");
    }
    // 客车考目一文件夹2分类数据列表
    private static boolean isSubject1CoachTrafficRules(DriverTestBean.DataDTO dto) {
        return dto.getChapter().equals("道路通行条件及通行规定");
    }
    // 客车考目一文件夹3分类数据列表
    private static boolean isSubject1CoachViolations(DriverTestBean.DataDTO dto) {
        return dto.getChapter().equals("道路交通安全违法行为及处罚");
    }
    // 客车考目一文件夹4分类数据列表
    private static boolean isSubject1CoachAccidentRules(DriverTestBean.DataDTO dto) {
        return dto.getChapter().equals("道路交通事故处理相关规定");
    }
    // 客车考目一文件夹5分类数据列表
    private static boolean isSubject1CoachPassengerKnowledge(DriverTestBean.DataDTO dto) {
        // The coach-only 科目一 chapter, stored as dtoList19 and shown in row 5.
        return dto.getChapter().equals("客车专用知识");
    }
    // 客车考目一文件夹6分类数据列表
    private static boolean isSubject1CoachVehicleBasics(DriverTestBean.DataDTO dto) {
        return dto.getChapter().equals("机动车基础知识");
    }
    // 客车考目一文件夹7分类数据列表
    private static boolean isSubject1CoachSafeDrivingFirstAid(DriverTestBean.DataDTO dto) {
        // Feeds row 7 for coach with 科目一, stored as dtoList21.
        return dto.getChapter().equals("安全行车和急救知识");
    }
    // 摩托车考目一文件夹1分类数据列表
    private static boolean isSubject1MotoLicenseRules(DriverTestBean.DataDTO dto) {
        // Motorcycle 科目一 predicates cover five of the shared 科目一 literals and have no
        // vehicle-basics predicate.
        return dto.getChapter().equals("驾驶证和机动车管理规定");
    }
    // 摩托车考目一文件夹2分类数据列表
    private static boolean isSubject1MotoTrafficRules(DriverTestBean.DataDTO dto) {
        return dto.getChapter().equals("道路通行条件及通行规定");
    }
    // 摩托车考目一文件夹3分类数据列表
    private static boolean isSubject1MotoViolations(DriverTestBean.DataDTO dto) {
        return dto.getChapter().equals("道路交通安全违法行为及处罚");
    }
    // 摩托车考目一文件夹4分类数据列表
    private static boolean isSubject1MotoAccidentRules(DriverTestBean.DataDTO dto) {
        return dto.getChapter().equals("道路交通事故处理相关规定");
    }
    // 摩托车考目一文件夹5分类数据列表
    private static boolean isSubject1MotoSafeDrivingFirstAid(DriverTestBean.DataDTO dto) {
        // The fifth and last motorcycle 科目一 chapter, stored as dtoList26.
        return dto.getChapter().equals("安全行车和急救知识");
    }
    // 摩托车考目四文件夹1分类数据列表
    private static boolean isSubject4MotoSafetyDriving(DriverTestBean.DataDTO dto) {
        // Motorcycle 科目四 predicates repeat the seven shared 科目四 literals, feeding block 48–54.
        return dto.getChapter().equals("安全行车常识");
    }
    // 摩托车考目四文件夹2分类数据列表
    private static boolean isSubject4MotoCivilizedDriving(DriverTestBean.DataDTO dto) {
        return dto.getChapter().equals("文明行车常识");
    }
    // 摩托车考目四文件夹3分类数据列表
    private static boolean isSubject4MotoSignalApplication(DriverTestBean.DataDTO dto) {
        return dto.getChapter().equals("道路交通信号在交通场景中的综合应用");
    }
    // 摩托车考目四文件夹4分类数据列表
    private static boolean isSubject4MotoBadWeatherSafety(DriverTestBean.DataDTO dto) {
        return dto.getChapter().equals("恶劣气象和复杂道路条件下安全驾驶知识");
    }
    // 摩托车考目四文件夹5分类数据列表
    private static boolean isSubject4MotoEmergencyAvoidance(DriverTestBean.DataDTO dto) {
        return dto.getChapter().equals("紧急情况下避险常识");
    }
    // 摩托车考目四文件夹6分类数据列表
    private static boolean isSubject4MotoSecondaryAccidentPrevention(DriverTestBean.DataDTO dto) {
        return dto.getChapter().equals("防范次生事故处置与伤员急救知识");
    }
    // 摩托车考目四文件夹7分类数据列表
    private static boolean isSubject4MotoCaseAnalysis(DriverTestBean.DataDTO dto) {
        // Feeds dtoList54, the highest storage number in this class.
        return dto.getChapter().equals("典型事故案例分析");
    }
    // 客车考目四文件夹1分类数据列表
    private static boolean isSubject4CoachSafetyDriving(DriverTestBean.DataDTO dto) {
        // Coach 科目四 predicates repeat the shared 科目四 literals and feed block 41–47.
        return dto.getChapter().equals("安全行车常识");
    }
    // 客车考目四文件夹2分类数据列表
    private static boolean isSubject4CoachCivilizedDriving(DriverTestBean.DataDTO dto) {
        return dto.getChapter().equals("文明行车常识");
    }
    // 客车考目四文件夹3分类数据列表
    private static boolean isSubject4CoachSignalApplication(DriverTestBean.DataDTO dto) {
        return dto.getChapter().equals("道路交通信号在交通场景中的综合应用");
    }
    // 客车考目四文件夹4分类数据列表
    private static boolean isSubject4CoachBadWeatherSafety(DriverTestBean.DataDTO dto) {
        return dto.getChapter().equals("恶劣气象和复杂道路条件下安全驾驶知识");
    }
    // 客车考目四文件夹5分类数据列表
    private static boolean isSubject4CoachEmergencyAvoidance(DriverTestBean.DataDTO dto) {
        return dto.getChapter().equals("紧急情况下避险常识");
    }
    // 客车考目四文件夹6分类数据列表
    private static boolean isSubject4CoachSecondaryAccidentPrevention(DriverTestBean.DataDTO dto) {
        return dto.getChapter().equals("防范次生事故处置与伤员急救知识");
    }
    // 客车考目四文件夹7分类数据列表
    private static boolean isSubject4CoachCaseAnalysis(DriverTestBean.DataDTO dto) {
        // Feeds dtoList47, the last chapter of the coach 科目四 block, shown in row 7.
        return dto.getChapter().equals("典型事故案例分析");
    }
}
