/*
 * Builds a statistics screen with a segmented tab bar, a bar chart and a list, all driven by a
 * StatsViewModel created in onCreate. Tab clicks go into the view model's selectedTab. Its
 * chartClicks and chartViews streams each set new chart data. Its mediaItems stream both fills the
 * list adapter and switches between the data and empty views. Subscriptions made in onCreateView
 * are added to the fragment's disposables, while onDestroy disposes the view model's own
 * disposables.
 */
package app.ui.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import co.ceryle.segmentedbutton.SegmentedButtonGroup;

import com.github.mikephil.charting.charts.BarChart;
import com.raldetec.renroto.R;

import app.flow.StatsViewModel;
import app.ui.adapter.StatsAdapter;

public class AnalyzeFragment extends BaseFragment {

    public BarChart chart;

    public StatsViewModel viewModel;

    public AnalyzeFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // onCreateView reads viewModel, so it has to be assigned before onCreateView runs.
        viewModel = new StatsViewModel(getApp());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_analyze, container, false);

        final SegmentedButtonGroup segmentedGroup = view.findViewById(R.id.segmented_button_group);
        final SegmentClickListener segmentListener = new SegmentClickListener(viewModel);
        // The listener is attached before setPosition(0), and position 0 is the first segment.
        segmentedGroup.setOnClickedButtonListener(segmentListener);
        segmentedGroup.setPosition(0);

        chart = view.findViewById(R.id.chart);
        // The chart is made static, with no description, legend, dragging, scaling or zoom. X
        // labels sit at the bottom without vertical grid lines, and only the left axis is kept,
        // without its axis line.
        chart.setDescription(null);
        chart.getLegend().setEnabled(false);
        chart.setDragEnabled(false);
        chart.setScaleEnabled(false);
        chart.setPinchZoom(false);
        chart.setDoubleTapToZoomEnabled(false);
        com.github.mikephil.charting.components.XAxis xAxis = chart.getXAxis();
        xAxis.setPosition(com.github.mikephil.charting.components.XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);
        xAxis.setDrawAxisLine(false);
        chart.getAxisLeft().setDrawAxisLine(false);
        chart.getAxisRight().setEnabled(false);

        final RecyclerView recycler = view.findViewById(R.id.recycler_analyze);
        final StatsAdapter adapter = new StatsAdapter();
        recycler.setAdapter(adapter);
        recycler.setLayoutManager(new LinearLayoutManager(recycler.getContext()));

        // chartClicks and chartViews both set data on the same chart, so whichever stream emits
        // last decides what is shown.
        io.reactivex.disposables.Disposable subscription = viewModel.chartClicks
                .subscribe(new ChartDataBinder(this));
        disposables.add(subscription);

        subscription = viewModel.chartViews
                .subscribe(new ChartDataRefresher(this));
        disposables.add(subscription);

        // mediaItems is subscribed twice, once to fill the adapter and once below to toggle the
        // empty view.
        subscription = viewModel.mediaItems
                .subscribe(new RecyclerListBinder(adapter));
        disposables.add(subscription);

        final View dataView = view.findViewById(R.id.view_data);
        final View emptyView = view.findViewById(R.id.view_empty);
        // The empty view starts hidden, and the toggle shows it only once an empty list arrives.
        emptyView.setVisibility(View.GONE);

        subscription = viewModel.mediaItems
                .subscribe(new ListEmptyToggle(dataView, emptyView));
        disposables.add(subscription);

        final Button emptyButton = view.findViewById(R.id.button_empty);

        subscription = com.jakewharton.rxbinding2.view.RxView.clicks(emptyButton)
                .subscribe(new AnalyzeFirstTabSelector(this));
        disposables.add(subscription);

        return view;
    }

    @Override
    public void onDestroy() {
        // Only the view model's disposables are disposed here; the subscriptions added to the
        // fragment's disposables are not touched in this method.
        viewModel.disposables.dispose();
        super.onDestroy();
    }
}
