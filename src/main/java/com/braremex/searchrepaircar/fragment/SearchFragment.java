/*
 * Shows a search box and a list of hot search terms. onCreateView inflates the layout and makes a
 * click on the box open SearchAvtivity. It binds the RecyclerView to an adapter built over the
 * list field, then asks SearchHotPresenter for the hot terms. The presenter answers through
 * searchHotResult, which parses the JSON and refills that list in place, or through showFail,
 * which shows the message as a toast. The loading callbacks do nothing.
 */
package com.braremex.searchrepaircar.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.braremex.searchrepaircar.R;
import com.braremex.searchrepaircar.activity.SearchAvtivity;
import com.braremex.searchrepaircar.adapter.SearchHotspotAdapter;
import com.braremex.searchrepaircar.base.BaseFragment;
import com.braremex.searchrepaircar.contracl.SearchHotContracl;
import com.braremex.searchrepaircar.modle.SearchHotBean;
import com.braremex.searchrepaircar.presenter.SearchHotPresenter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

/**
 * 搜索: the first tab's first child. A search box that opens the search screen, and the hot search
 * terms with their counts, asked from the server each time the view is made.
 */
public class SearchFragment extends BaseFragment implements SearchHotContracl.SearchHotView, View.OnClickListener {
    private RecyclerView fgSearchErv;
    /**
     * Refilled in place by searchHotResult; this same instance is the one the adapter is built
     * with.
     */
    private List<SearchHotBean> list = new ArrayList<>();
    private SearchHotspotAdapter adapter;

    public static SearchFragment newInstance() {
        return new SearchFragment();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_search, container, false);
        view.findViewById(R.id.fg_search_box).setOnClickListener(this);
        fgSearchErv = (RecyclerView) view.findViewById(R.id.fg_search_erv);
        fgSearchErv.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new SearchHotspotAdapter(list, getActivity());
        fgSearchErv.setAdapter(adapter);
        // The request goes out each time the view is created, and its answer comes back through
        // searchHotResult or showFail.
        new SearchHotPresenter(getActivity(), this).searchHot();
        return view;
    }

    @Override
    public void onClick(View v) {
        startActivity(new Intent(getActivity(), SearchAvtivity.class));
    }

    /**
     * The server answers a JSON array of {kname, num}, in the order to show.
     */
    @Override
    public void searchHotResult(String result) {
        Log.i("热搜结果", result);
        // The anonymous TypeToken subclass keeps the List<SearchHotBean> element type at runtime,
        // so Gson builds SearchHotBean objects rather than generic maps.
        List<SearchHotBean> hot = new Gson().fromJson(result, new TypeToken<List<SearchHotBean>>() {
        }.getType());
        // Clearing first means each answer replaces the old terms instead of adding to them.
        list.clear();
        list.addAll(hot);
        // Full refresh, because every row may have changed.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void dismissLoading() {

    }

    @Override
    public void showFail(String msg) {
        Toast.makeText(getActivity(), msg, Toast.LENGTH_SHORT).show();
    }
}
