package com.braribex.taskmaster.ui.component.persion.view;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.navigation.fragment.FragmentKt;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.google.gson.Gson;
import com.braribex.taskmaster.App;
import com.braribex.taskmaster.R;
import com.braribex.taskmaster.data.model.BackgroundTheme;
import com.braribex.taskmaster.data.model.ReportType;
import com.braribex.taskmaster.databinding.FragmentReportBinding;
import com.braribex.taskmaster.local.LocalStorage;
import com.braribex.taskmaster.ui.base.BaseFragment;
import com.braribex.taskmaster.ui.component.persion.view.dialog.SelectRangeDateDialog;
import com.braribex.taskmaster.ui.component.persion.viewmodel.ReportViewModel;

import java.util.ArrayList;

import dagger.hilt.android.AndroidEntryPoint;
import javax.inject.Inject;
import kotlin.Unit;

@AndroidEntryPoint
public final class ReportFragment extends
    Hilt_ReportFragment<FragmentReportBinding, ReportViewModel> implements OnChartValueSelectedListener {

    /**
     * Filled in by Hilt; initializeViews reads it through getLocalStorage to pick a background.
     */
    @Inject
    public LocalStorage localStorage;

    public ReportFragment() {

    }

    @Override
    public int getContentViewId() {
        return R.layout.fragment_report;
    }

    @Override
    public void initializeViews() {

        if (getLocalStorage().isUsingBGTheme()) {
            // The stored theme id is matched against the app's background themes. If none matches,
            // the layout keeps its own background.
            int backGroundThemeId = getLocalStorage().getCurrentThemeBackgroundId();
            BackgroundTheme backgroundTheme = App.getInstance().backgroundThemes.stream()
                .filter(backgroundTheme1 -> backgroundTheme1.getId() == backGroundThemeId)
                .findFirst().orElse(null);
            if (backgroundTheme != null) {
                getDataBinding().lytBackground.setBackgroundResource(backgroundTheme.getImageBackground());
            }
        }

        getDataBinding().piechart.setRotationEnabled(true);
        getDataBinding().piechart.getDescription().setEnabled(false);
        // Hole and translucent ring radii are percentages of the chart radius, so the 65 ring
        // shows as a band just outside the 58 hole.
        getDataBinding().piechart.setHoleRadius(58f);
        getDataBinding().piechart.setTransparentCircleRadius(65f);
        getDataBinding().piechart.setTransparentCircleColor(Color.WHITE);
        getDataBinding().piechart.setTransparentCircleAlpha(110);
        getDataBinding().piechart.setCenterTextSize(18f);
        getDataBinding().piechart.setCenterTextTypeface(Typeface.DEFAULT_BOLD);
        getDataBinding().piechart.setDrawEntryLabels(true);
        // Slices sweep in over 1400 ms with ease-in-out on each chart setup.
        getDataBinding().piechart.animateY(1400, Easing.EaseInOutQuad);
        getDataBinding().piechart.getLegend().setEnabled(false);
        getDataBinding().piechart.setEntryLabelColor(Color.WHITE);

        // The chart reports selections here, but both handlers below leave the view unchanged.
        getDataBinding().piechart.setOnChartValueSelectedListener(this);

        // The range label is set from the view model before any task data arrives.
        bindViewRangeDate();
    }

    @SuppressLint("SetTextI18n")
    private void binViewProgress(int numberComplete) {
        // An empty range shows 0/0 and an empty bar and returns early, which avoids dividing by
        // zero below.
        if (getViewModel().getAllTaskRangeDate().size() <= 0) {
            getDataBinding().txtProgress.setText("0/0");
            getDataBinding().progressBar.setProgress(0);
            return;
        }
        // Shows, for example, "3/8" for 3 complete tasks out of 8 in range.
        getDataBinding().txtProgress.setText(numberComplete + "/" + getViewModel().getAllTaskRangeDate().size());

        // Multiplying before dividing keeps integer precision: 3 complete of 8 gives 300 / 8 = 37,
        // truncated. Dividing first would give 0 for any partial completion.
        int per = (numberComplete * 100) / getViewModel().getAllTaskRangeDate().size();

        getDataBinding().progressBar.setProgress(per);

    }

    @SuppressLint("SetTextI18n")
    private void bindViewProgressReport(int numberTodo, int numberOver, int numberComplete) {
        getDataBinding().txtCompleteProgress.setText(getString(R.string.complete) + " (" + numberComplete + ")");
        getDataBinding().txtTodoProgress.setText(getString(R.string.todo) + " (" + numberTodo + ")");
        getDataBinding().txtOverdueProgress.setText(getString(R.string.overdue) + " (" + numberOver + ")");
    }

    private void addDataSet(PieChart pieChart) {

        // The view model filters by the current range first; the counts and the range-list size
        // read after it come from the view model.
        getViewModel().handleFilterByRangeDate();

        int numberTodo = getViewModel().getTaskTodo();
        int numberOver = getViewModel().getTaskOver();
        int numberComplete = getViewModel().getTaskComplete();

        binViewTaskTodo(numberTodo);
        binViewTaskComplete(numberComplete);
        bindViewTaskOver(numberOver);
        binViewProgress(numberComplete);
        bindViewProgressReport(numberTodo, numberOver, numberComplete);

        // On an empty range the chart's data is cleared, so no slices from an earlier range stay.
        if (getViewModel().getAllTaskRangeDate().size() <= 0) {
            pieChart.setData(null);
            pieChart.invalidate();
            return;
        }

        ArrayList<PieEntry> yEntrys = new ArrayList<>();
        ArrayList<String> xEntrys = new ArrayList<>();

        float[] data = new float[3];
        data[0] = ((float) numberTodo / getViewModel().getAllTaskRangeDate().size()) * 100;
        data[1] = ((float) numberOver / getViewModel().getAllTaskRangeDate().size()) * 100;
        data[2] = ((float) numberComplete / getViewModel().getAllTaskRangeDate().size()) * 100;


        String[] xData = new String[]{"Todo", "Overdue", "Complete"};

        for (int i = 0; i < data.length; ++i)
            yEntrys.add(new PieEntry(data[i], i));

        for (int i = 0; i < xData.length; ++i)
            xEntrys.add(xData[i]);

        PieDataSet pieDataSet = new PieDataSet(yEntrys, "");
        pieDataSet.setSliceSpace(2f);
        pieDataSet.setValueTextSize(12f);

        ArrayList<Integer> colors = new ArrayList<>();

        colors.add(ContextCompat.getColor(requireContext(), R.color.color_chart_todo_progress));
        colors.add(ContextCompat.getColor(requireContext(), R.color.color_chart_over_progress));
        colors.add(ContextCompat.getColor(requireContext(), R.color.color_chart_complete_progress));

        pieDataSet.setColors(colors);

        PieData pieData = new PieData(pieDataSet);
        // invalidate forces a redraw with the new data.
        pieChart.setData(pieData);
        pieChart.invalidate();
    }

    @Override
    public void initializeData() {
        // Observed with the fragment as lifecycle owner. The list is cleared and refilled in
        // place, so the view model keeps the same list object.
        getViewModel().getAllTaskLiveData().observe(this, list -> {
            getViewModel().getAllTask().clear();
            getViewModel().getAllTask().addAll(list);
            addDataSet(getDataBinding().piechart);
            // Set after addDataSet so the count reflects the filtered range. The count and the
            // label sit on two lines.
            getDataBinding().piechart.setCenterText(getViewModel().getAllTaskRangeDate().size() + "\n" + getString(R.string.tasks));
        });
    }

    @Override
    public void registerListeners() {
        getDataBinding().btnBack.setOnClickListener(view1 -> {
            // Back returns to the previous destination in the navigation stack.
            FragmentKt.findNavController(this).popBackStack();
        });
        getDataBinding().lytOver.setOnClickListener(this::onOverdueClick);
        getDataBinding().lytTodo.setOnClickListener(this::onTodoClick);
        getDataBinding().lytComplete.setOnClickListener(this::onCompleteClick);
        getDataBinding().lytRangeDate.setOnClickListener(this::onRangeDateClick);
    }

    // open the task list of the chosen report type
    public void onTodoClick(View view) {
        Bundle bundle = new Bundle();
        // The report type travels as a JSON string; onCompleteClick and onOverdueClick use the
        // same key with their own type.
        bundle.putString("REPORT_TYPE", new Gson().toJson(ReportType.TODO));
        FragmentKt.findNavController(this).navigate(R.id.listTaskReportFragment, bundle);
    }

    public void onCompleteClick(View view) {
        Bundle bundle = new Bundle();
        bundle.putString("REPORT_TYPE", new Gson().toJson(ReportType.COMPLETE));
        FragmentKt.findNavController(this).navigate(R.id.listTaskReportFragment, bundle);
    }

    public void onRangeDateClick(View view) {
        SelectRangeDateDialog dialog = new SelectRangeDateDialog();
        dialog.show(getChildFragmentManager(), "SelectRangeDateDialog");
        // When a range is picked, it is stored in the view model before the label and chart are
        // rebuilt, because both read it.
        dialog.onSelectRangeDateListener(its -> {
            getViewModel().setRangeDate(its);
            bindViewRangeDate();
            addDataSet(getDataBinding().piechart);
            getDataBinding().piechart.setCenterText(getViewModel().getAllTaskRangeDate().size() + "\n" + getString(R.string.tasks));
            return Unit.INSTANCE;
        });
    }

    private void bindViewRangeDate() {
        // A range outside these three cases leaves the label text unchanged.
        switch (getViewModel().getRangeDate()) {
            case RANGE_7_DAY:
                getDataBinding().txtDate.setText(getString(R.string.filter_last_7_days));
                break;
            case RANGE_ALL_DAY:
                getDataBinding().txtDate.setText(getString(R.string.all));
                break;
            case RANGE_30_DAY:
                getDataBinding().txtDate.setText(getString(R.string.filter_last_30_days));
                break;
        }
    }

    private void bindViewTaskOver(int numberOver) {
        getDataBinding().txtNumberOverdue.setText(String.valueOf(numberOver));
    }

    private void binViewTaskComplete(int numberComplete) {
        getDataBinding().txtNumberComplete.setText(String.valueOf(numberComplete));
    }

    private void binViewTaskTodo(int numberTodo) {
        getDataBinding().txtNumberTodo.setText(String.valueOf(numberTodo));
    }

    private void onOverdueClick(View view) {
        Bundle bundle = new Bundle();
        bundle.putString("REPORT_TYPE", new Gson().toJson(ReportType.OVER));
        FragmentKt.findNavController(this).navigate(R.id.listTaskReportFragment, bundle);
    }

    @Override
    public void onValueSelected(Entry e, Highlight h) {

    }

    @Override
    public void onNothingSelected() {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

    }

    /**
     * Used instead of the field directly by initializeViews.
     */
    public final LocalStorage getLocalStorage() {
        return localStorage;
    }

    public final void setLocalStorage(LocalStorage localStorage) {
        this.localStorage = localStorage;
    }
}
