/*
 * Builds a vertical RecyclerView over a list owned by this fragment, then starts a FindPresenter
 * query. Results come back through findResult, which replaces the list contents and notifies the
 * adapter, and failures show their message in a short toast.
 */
package com.braremex.searchrepaircar.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.braremex.searchrepaircar.R;
import com.braremex.searchrepaircar.adapter.FindAdapter;
import com.braremex.searchrepaircar.base.BaseFragment;
import com.braremex.searchrepaircar.contracl.FindContract;
import com.braremex.searchrepaircar.modle.FindBean;
import com.braremex.searchrepaircar.presenter.FindPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * 发现: the second tab's first child, the news list asked from the server each time the view is
 * made.
 */
public class FindFragment extends BaseFragment implements FindContract.FindView {
    /**
     * This instance is passed to the adapter, and findResult refills it in place instead of
     * replacing it.
     */
    private List<FindBean> list = new ArrayList<>();
    private FindAdapter adapter;

    public static FindFragment newInstance() {
        return new FindFragment();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_find, container, false);
        RecyclerView fgFindErv = (RecyclerView) view.findViewById(R.id.fg_find_erv);
        fgFindErv.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new FindAdapter(getActivity(), list);
        fgFindErv.setAdapter(adapter);
        // Runs on every view creation, so returning to this page from the back stack asks again.
        new FindPresenter(getActivity(), this).findAll();
        return view;
    }

    @Override
    public void findResult(List<FindBean> result) {
        // Clear then add, so results replace earlier ones rather than accumulating.
        list.clear();
        list.addAll(result);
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
