/*
 * Shows a two-column grid of twenty empty-string placeholder items through AllCoursAdapter.
 * onCreate sets the layout and then runs initView, initData and initListener in that order.
 * initData needs the content view to be set already, so that the RecyclerView lookup succeeds.
 */
package com.braremex.searchrepaircar.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.SupportActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.braremex.searchrepaircar.R;
import com.braremex.searchrepaircar.adapter.AllCoursAdapter;

import java.util.ArrayList;
import java.util.List;

public class AllCouresActivity extends SupportActivity {

    @BindView(R.id.allcorus_rv)
    RecyclerView allcours_rv;
    private List<String> list;
    private AllCoursAdapter allCoursAdapter;

    @SuppressLint("RestrictedApi")
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_allcours);
        initView();
        initData();
        initListener();
    }

    private void initView() {
    }

    private void initData() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        // The @BindView field is filled only if a binder has run for this activity; otherwise the
        // view is looked up directly in the layout set in onCreate.
        if (allcours_rv==null){
            allcours_rv=findViewById(R.id.allcorus_rv);
        }
        allcours_rv.setLayoutManager(new GridLayoutManager(this,2));
        list=new ArrayList<>();
        // Twenty empty strings set the adapter's item count, which the two-column grid lays out as
        // ten rows.
        for (int i = 0; i < 20; i++) {
            list.add("");
        }
        allCoursAdapter = new AllCoursAdapter(list,this);
        allcours_rv.setAdapter(allCoursAdapter);
    }

    private void initListener() {

    }
}
