/*
 * Displays a score report: a line chart of test grades against a fixed line at 90, the average
 * grade, and a scrolling history list. The first grade list arrives as the serializable intent
 * extra "personList". The two tabs then replace it with lists read from PrefsManager for the
 * current car type at stage 0 or stage 1. Each change to gradeList is followed by updateChart, the
 * average text, and handing the same list to the adapter, so the chart, average and list stay in
 * step. drivingTestType is loaded in getTitleText and is used only by the tab handlers.
 */
package com.lorrato.drivertestapp.activity;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.lorrato.drivertestapp.adapter.HistorySchoolAdapter;
import com.lorrato.drivertestapp.base.BaseActivity;
import com.lorrato.drivertestapp.base.BaseEventBean;
import com.lorrato.drivertestapp.domian.DrivingTestTypeBean;
import com.lorrato.drivertestapp.domian.GradeBean;
import com.obvetro.drivertestapp.R;
import com.obvetro.drivertestapp.databinding.ActivitySchoolReportBinding;

import app.core.PrefsManager;

import java.util.ArrayList;
import java.util.List;
import java.util.OptionalDouble;

import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

public class SchoolReportActivity extends BaseActivity {

    private ActivitySchoolReportBinding binding;
    /**
     * Grades currently shown; the chart, the average and the adapter all read this one list.
     */
    private List<GradeBean> gradeList;
    private DrivingTestTypeBean drivingTestType;
    private HistorySchoolAdapter historyAdapter;

    @Override
    protected View createContentView() {
        binding = ActivitySchoolReportBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initViews() {
        // The opening list comes from the caller rather than from preferences.
        gradeList = (List<GradeBean>) getIntent().getSerializableExtra("personList");
        // The chart is display-only: the right axis, description, legend and touch are all
        // switched off.
        binding.chart.getAxisRight().setEnabled(false);
        binding.chart.getDescription().setEnabled(false);
        binding.chart.getLegend().setEnabled(false);
        binding.chart.setTouchEnabled(false);
        XAxis xAxis = binding.chart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);
        // X runs from 0 to 10 in steps of 1 with 6 forced labels (0, 2, 4, 6, 8, 10). Y runs from
        // 0 to 100 with 6 forced labels (0, 20, 40, 60, 80, 100).
        xAxis.setGranularity(1);
        xAxis.setAxisMinimum(0);
        xAxis.setAxisMaximum(10);
        xAxis.setLabelCount(6, true);
        YAxis yLeft = binding.chart.getAxisLeft();
        yLeft.setDrawLabels(true);
        yLeft.setAxisMinimum(0);
        yLeft.setAxisMaximum(100);
        yLeft.setLabelCount(6, true);
        updateChart();
        // The size check avoids calling getAsDouble on an empty OptionalDouble, which would throw.
        // For example, grades 90 and 95 average to 92.5 and show unrounded as 平均成绩：92.5.
        if (gradeList.size() > 0) {
            OptionalDouble average = gradeList.stream()
                    .mapToDouble(new GradeScoreFunction())
                    .average();
            binding.averageTv.setText("平均成绩：" + average.getAsDouble());
        } else {
            binding.averageTv.setText("平均成绩：0");
        }

        // One adapter instance is kept and refilled by both tabs.
        historyAdapter = new HistorySchoolAdapter();
        binding.hisRl.setLayoutManager(new LinearLayoutManager(this));
        binding.hisRl.setAdapter(historyAdapter);
        historyAdapter.setNewData(gradeList);

        binding.schoolOneTv.setOnClickListener(v -> {
            binding.schoolOneTv.setBackgroundResource(R.drawable.shape_com_write_30);
            binding.schoolFourTv.setBackgroundResource(R.color.gray_f7f7f7);
            // The grade key is "0" + car-type number + stage digit: "0car0" for this tab and
            // "0car1" for the other. A missing list becomes empty, so the chart shows only the 90
            // line and the average reads 0.
            if (PrefsManager.getGradeList("0" + drivingTestType.getCarTypeNum() + "0") != null) {
                gradeList = PrefsManager.getGradeList("0" + drivingTestType.getCarTypeNum() + "0");
            } else {
                gradeList = new ArrayList<>();
            }
            updateChart();
            binding.averageTv.setText("平均成绩：" + (gradeList.size() > 0 ? String.valueOf(gradeList.stream().mapToDouble(new GradeScoreFunction()).average().getAsDouble()) : "0"));
            binding.hisRl.setAdapter(historyAdapter);
            historyAdapter.setNewData(gradeList);
        });

        binding.schoolFourTv.setOnClickListener(v -> {
            binding.schoolOneTv.setBackgroundResource(R.color.gray_f7f7f7);
            binding.schoolFourTv.setBackgroundResource(R.drawable.shape_com_write_30);
            if (PrefsManager.getGradeList("0" + drivingTestType.getCarTypeNum() + "1") != null) {
                gradeList = PrefsManager.getGradeList("0" + drivingTestType.getCarTypeNum() + "1");
            } else {
                gradeList = new ArrayList<>();
            }
            updateChart();
            binding.averageTv.setText("平均成绩：" + (gradeList.size() > 0 ? String.valueOf(gradeList.stream().mapToDouble(new GradeScoreFunction()).average().getAsDouble()) : "0"));
            binding.hisRl.setAdapter(historyAdapter);
            historyAdapter.setNewData(gradeList);
        });


    }

    @Override
    public boolean handleEvent(BaseEventBean eventBean) {
        return false;
    }

    @Override
    protected String getTitleText() {
        drivingTestType = PrefsManager.getDrivingTestType();
        return "成绩单";
    }

    public void updateChart() {
        // Clearing first drops the previous data sets, so switching to a shorter list leaves no
        // old points behind.
        binding.chart.clear();
        List<Entry> passLineEntries = new ArrayList<>();
        List<Entry> gradeEntries = new ArrayList<>();
        // reference line at a score of 90
        for (int i = 1; i < 10; i++) {
            Entry entry = new Entry(i, 90);
            passLineEntries.add(entry);
        }

        // Grade i is plotted at x = i + 1, so the first three grades sit at x = 1, 2 and 3, level
        // with the first reference points.
        for (int i = 0; i < gradeList.size(); i++) {
            Entry entry = new Entry(i + 1, gradeList.get(i).getGrade());
            gradeEntries.add(entry);
        }
        // Labels are empty because the legend is disabled.
        LineDataSet passLineSet = new LineDataSet(passLineEntries, "");
        LineDataSet gradeSet = new LineDataSet(gradeEntries, "");
        passLineSet.setLineWidth(2);
        passLineSet.setCircleColor(getResources().getColor(R.color.yellow_FFB151));
        passLineSet.setCircleRadius(4);
        passLineSet.setColor(getResources().getColor(R.color.yellow_FFB151));
        gradeSet.setLineWidth(2);
        gradeSet.setCircleColor(getResources().getColor(R.color.blue));
        gradeSet.setCircleRadius(4);
        gradeSet.setColor(getResources().getColor(R.color.blue));
        ArrayList<ILineDataSet> dataSets = new ArrayList<ILineDataSet>();
        dataSets.add(passLineSet);
        dataSets.add(gradeSet);
        LineData data = new LineData(dataSets);
        binding.chart.setData(data);
        binding.chart.invalidate(); // refresh
    }
}
