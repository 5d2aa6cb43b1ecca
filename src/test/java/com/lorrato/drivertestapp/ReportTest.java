/*
 * Seeds grade lists for two stages, opens the score report from the Home screen and checks the
 * chart, the average and the history list, then switches stages and back. The chart's data sets
 * are read through reflection, so the check compares the plotted points rather than anything
 * drawn.
 */
package com.lorrato.drivertestapp;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.lorrato.drivertestapp.activity.HomeActivity;
import com.lorrato.drivertestapp.domian.GradeBean;
import com.obvetro.drivertestapp.R;

import org.junit.Test;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;

import app.core.PrefsManager;

/** The score report's chart data, average and history, by stage. */
public class ReportTest extends AppTest {

    @Test
    public void reportFromIndexChartsTheGradesAndSwitchesStages() throws Exception {
        chooseBank("小车", "car", "科目一", 0);
        // Two grades go under 0car0 and one under 0car1; the report opens on the first list, and
        // the fourth-stage tab shows the second.
        PrefsManager.saveGradeList(new ArrayList<>(Arrays.asList(grade("2024/05/01", 95, 600_000), grade("2024/05/02", 80, 1_500_000))), "0car0");
        PrefsManager.saveGradeList(new ArrayList<>(Arrays.asList(grade("2024/05/03", 92, 900_000))), "0car1");
        HomeActivity home = launch(HomeActivity.class);
        click(home.findViewById(R.id.index_school_report));
        Activity report = follow(home);

        // Set 0 is a flat line at 90 over x = 1 to 9; set 1 has one point per grade, with x
        // counting from 1.
        assertEquals("1=90 2=90 3=90 4=90 5=90 6=90 7=90 8=90 9=90", plotted(report, 0));
        assertEquals("1=95 2=80", plotted(report, 1));
        // Average of the shown grades: (95 + 80) / 2 = 87.5.
        assertEquals("平均成绩：87.5", text(report, R.id.average_tv));
        RecyclerView history = report.findViewById(R.id.his_rl);
        assertEquals(2, history.getAdapter().getItemCount());
        RecyclerView.ViewHolder first = history.findViewHolderForAdapterPosition(0);
        assertEquals("2024/05/01", ((TextView) first.itemView.findViewById(R.id.his_date)).getText().toString());
        // 600,000 ms is 10 minutes, shown as 00:10:00.
        assertEquals("00:10:00", ((TextView) first.itemView.findViewById(R.id.his_time)).getText().toString());
        assertEquals("95", ((TextView) first.itemView.findViewById(R.id.his_grade)).getText().toString());

        click(report.findViewById(R.id.school_four_tv));
        assertEquals("1=92", plotted(report, 1));
        assertEquals("平均成绩：92.0", text(report, R.id.average_tv));
        assertEquals(1, history.getAdapter().getItemCount());
        // Switching back rebuilds the chart, average and history from the first list.
        click(report.findViewById(R.id.school_one_tv));
        assertEquals("1=95 2=80", plotted(report, 1));
        assertEquals("平均成绩：87.5", text(report, R.id.average_tv));
        assertEquals(2, history.getAdapter().getItemCount());
    }

    /**
     * Builds a grade with just the fields the report shows: date, score, and the time taken in
     * milliseconds.
     */
    private static GradeBean grade(String date, int score, long millis) {
        GradeBean grade = new GradeBean();
        grade.setDate(date);
        grade.setGrade(score);
        grade.setTimeMillis(millis);
        return grade;
    }

    /** The points of one data set the screen handed to its chart, as x=y. */
    private static String plotted(Activity report, int set) throws Exception {
        // Looks up the field by name on LineChart itself, then reads it from the chart view and
        // formats each entry of the chosen set, with x and y cut to int.
        Field data = LineChart.class.getDeclaredField("data");
        data.setAccessible(true);
        StringBuilder points = new StringBuilder();
        for (Entry e : ((LineData) data.get(report.findViewById(R.id.chart))).getDataSets().get(set).getEntries()) {
            points.append(' ').append((int) e.getX()).append('=').append((int) e.getY());
        }
        return points.toString().trim();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
