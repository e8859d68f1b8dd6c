/*
 * Shows a search screen with fixed hot brand tags and a saved search history, and opens
 * SearchReaultActivity for whatever is chosen, then closes itself. History is kept in shared
 * preferences under "history" as a JSON-array string of objects that each hold one 'key' field. A
 * tag tap or text submitted with the Enter key adds to it by splicing the string. Each write is
 * followed by initHistory, which parses the string, drops repeated keys and refills the history
 * adapter. The clear button stores an empty string, so the next write starts a new array.
 */
package com.braremex.searchrepaircar.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;

import com.braremex.searchrepaircar.R;
import com.braremex.searchrepaircar.adapter.SearchCurrAdapter;
import com.braremex.searchrepaircar.adapter.SearchHistroyAdapter;
import com.braremex.searchrepaircar.base.BaseFragmentActivity;
import com.braremex.searchrepaircar.contracl.SearchContract;
import com.braremex.searchrepaircar.dialog.NetLoadDialog;
import com.braremex.searchrepaircar.flowtag.FlowTagLayout;
import com.braremex.searchrepaircar.flowtag.OnTagClickListener;
import com.braremex.searchrepaircar.modle.SearchCourseModel;
import com.braremex.searchrepaircar.presenter.SearchPresenter;
import com.braremex.searchrepaircar.util.Constant;
import com.braremex.searchrepaircar.util.SharedPreferencesUtils;
import com.braremex.searchrepaircar.util.SoftKeyboardUtil;
import com.braremex.searchrepaircar.util.ToastUtil;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class SearchAvtivity extends BaseFragmentActivity implements View.OnClickListener, SearchContract.SearchView {

    @BindView(R.id.search_curr_flow_tag_layout)
    FlowTagLayout searchCurrFlowTagLayout;
    @BindView(R.id.tv_search_cancel)
    TextView tvSearchCancel;
    @BindView(R.id.ed_search)
    EditText edSearch;
    @BindView(R.id.img_search)
    ImageView imgSearch;
    @BindView(R.id.rl_search)
    RelativeLayout rlSearch;
    @BindView(R.id.act_search_history)
    RecyclerView actSearchHistory;
    @BindView(R.id.sl_search)
    ScrollView slSearch;
    @BindView(R.id.tv_clear_record)
    TextView tvClearRecord;
    @BindView(R.id.ll_all)
    LinearLayout llAll;
    /**
     * Hot tag texts in display order; tag clicks index into it by position, so its order must
     * match what the tag adapter was given.
     */
    private List<String> list_host = new ArrayList<>();
    /**
     * Given to the history adapter when it is built; history clicks and the nine-entry limit read
     * this field, while initHistory fills a separate local list.
     */
    private List<String> list_history = new ArrayList<>();
    private SearchCurrAdapter adapter;
    private SearchHistroyAdapter searchHistroyAdapter;
    private SearchPresenter searchPresenter;
    private NetLoadDialog netLoadDialog;
    private String hot_text;
    /**
     * Text of the last history entry that was clicked.
     */
    private String text;


    @Override
    public void setLayout() {
        setContentView(R.layout.activity_search);
    }

    @Override
    public void initViews() {
        searchPresenter = new SearchPresenter(this, this);
        netLoadDialog = new NetLoadDialog(this, "正在搜索");
        adapter = new SearchCurrAdapter(getApplicationContext());
        searchHistroyAdapter = new SearchHistroyAdapter(this, list_history);
        searchCurrFlowTagLayout.setAdapter(adapter);
        actSearchHistory.setLayoutManager(new LinearLayoutManager(this));
        actSearchHistory.setAdapter(searchHistroyAdapter);
        list_host = new ArrayList<>();
        list_host.add("宝马");
        list_host.add("奥迪");
        list_host.add("桑塔纳");
        list_host.add("长安");
        list_host.add("奔驰");
        list_host.add("别克");
        list_host.add("法拉利");
        list_host.add("特斯拉");
        list_host.add("马自达");
        // The tag adapter receives the nine brands once and they are not reloaded afterwards.
        adapter.clearAndAddAll(list_host);
        /**
         * 调用历史记录
         */
        initHistory(SharedPreferencesUtils.getInstance().getString(Constant.HISTORY));
        initListener();
    }

    private void initListener() {
        tvSearchCancel.setOnClickListener(this);
        tvClearRecord.setOnClickListener(this);
        //主题
        searchCurrFlowTagLayout.setOnTagClickListener(new OnTagClickListener() {
            @Override
            public void onItemClick(FlowTagLayout parent, View view, int position) {
                // The tap position maps straight into list_host, which has the order the tag
                // adapter received.
                String cont = list_host.get(position);
                String json = SharedPreferencesUtils.getInstance().getString(Constant.HISTORY);
                // An existing history string is extended; an empty or missing one starts a new
                // array with a single entry.
                if (!TextUtils.isEmpty(json) && !TextUtils.equals("", json)) {
                    // Once the field list holds nine entries nothing more is saved, but the
                    // results screen below still opens.
                    if (list_history != null && list_history.size() < 9) {
                        // Splices by cutting at the last ] and appending a new object; for example
                        // [{'key':宝马}] with 奥迪 becomes [{'key':宝马},{'key':奥迪}]. Tag text is
                        // inserted without JSONObject.quote, while typed text goes through it.
                        json = json.substring(0, json.lastIndexOf("]"));
                        String text = ",{'key':" + cont + "}";
                        json = json + text + "]";
                        SharedPreferencesUtils.getInstance().putString(Constant.HISTORY, json);
                        initHistory(json);
                    }
                } else {
                    StringBuffer sb = new StringBuffer();
                    sb.append("[");
                    sb.append("{'key':" + cont + "}]");
                    SharedPreferencesUtils.getInstance().putString(Constant.HISTORY, sb.toString());
                    initHistory(sb.toString());
                }


                Intent intent = new Intent(SearchAvtivity.this, SearchReaultActivity.class);
                intent.putExtra("searchContent",cont);
                startActivity(intent);
                // Finishing removes the search screen, so back from the results does not return
                // here.
                finish();


            }
        });
        searchHistroyAdapter.setmOnItemClickListener(new SearchHistroyAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int type, int position) {
                // Reads the field list by adapter position, so the adapter's rows must be in the
                // same order as that list.
                text = list_history.get(position);
                Intent intent = new Intent(SearchAvtivity.this, SearchReaultActivity.class);
                intent.putExtra("searchContent", text);
                startActivity(intent);
                finish();

            }
        });
        edSearch.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Only the key-down half of Enter is handled, so one press searches once.
                if ((keyCode == KeyEvent.KEYCODE_ENTER)
                        && (event.getAction() == KeyEvent.ACTION_DOWN)) {

                    // The presenter search is issued before the empty check below, so it runs even
                    // for blank text; searchCurrResult does nothing with the result.
                    searchPresenter.searchCurr(edSearch.getText().toString());
                    /**
                     * 收起键盘
                     */
                    SoftKeyboardUtil softKeyboardUtil = new SoftKeyboardUtil(getApplicationContext());
                    softKeyboardUtil.hideKeyboard(edSearch);

                    String json = SharedPreferencesUtils.getInstance().getString(Constant.HISTORY);
                    // Blank text only shows a toast: nothing is saved and no results screen opens.
                    if (!TextUtils.isEmpty(edSearch.getText().toString())) {

                        if (!TextUtils.isEmpty(json) && !TextUtils.equals("", json)) {

                            if (list_history != null && list_history.size() < 9) {

                                json = json.substring(0, json.lastIndexOf("]"));

                                // Typed text goes through JSONObject.quote, so it is stored
                                // wrapped in double quotes with any inner quotes and backslashes
                                // escaped.
                                String text = ",{'key':" + JSONObject.quote(edSearch.getText().toString()) + "}";

                                json = json + text + "]";
                                SharedPreferencesUtils.getInstance().putString(Constant.HISTORY, json);
                                initHistory(json);


                            }
                        } else {
                            StringBuffer sb = new StringBuffer();
                            sb.append("[");
                            sb.append("{'key':" + JSONObject.quote(edSearch.getText().toString()) + "}]");
                            SharedPreferencesUtils.getInstance().putString(Constant.HISTORY, sb.toString());
                            initHistory(sb.toString());
                        }


                        Intent intent = new Intent(SearchAvtivity.this, SearchReaultActivity.class);
                        intent.putExtra("searchContent", edSearch.getText().toString());
                        startActivity(intent);
                        finish();
                    }else {
                        ToastUtil.show(SearchAvtivity.this,"搜索内容不能为空");

                    }


                }
                // Returning false leaves the key event to other handlers, even after a search has
                // started.
                return false;
            }
        });
    }

    /**
     * Keys keep the order they first appear in and repeats are dropped; for example keys a, b, a
     * give [a, b]. Any parse failure, such as the empty string left by clearing, is caught and
     * logged and leaves the adapter unchanged.
     */
    private void initHistory(String json) {
        List<String> list_history = new ArrayList<>();
        try {
            JSONArray array = new JSONArray(json);
            for (int i = 0; i < array.length(); i++) {
                JSONObject o = array.optJSONObject(i);
                Log.e("String.valueOf(o)", ":" + o);
                Log.e("json", ":" + json);
                Log.e("sjl_", "判断" + list_history.contains(String.valueOf(o)));
                Log.e("sjl_", "集合" + list_history);
                // optJSONObject returns null for an element that is not an object, so o.getString
                // then throws into the catch below and the whole reload is abandoned.
                if (!list_history.contains(o.getString("key"))) {
                    list_history.add(o.getString("key"));
                }
                Log.i("", String.valueOf(o));
            }
            // Only a parse that succeeds all the way through reaches this refill.
            searchHistroyAdapter.clearAndAddAll(list_history);
        } catch (Exception e) {

            Log.e("sjl_", "异常信息" + e.toString());
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_search_cancel:
                finish();
                break;
            case R.id.tv_clear_record:
                // Clearing stores an empty string instead of removing the entry; the next write
                // treats it as absent and starts a new array.
                SharedPreferencesUtils.getInstance().putString(Constant.HISTORY, "");
                searchHistroyAdapter.clearList();
                break;
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void dismissLoading() {

    }

    @Override
    public void searchCurrResult(List<SearchCourseModel> list) {

    }


    @Override
    public void showFail(String message) {

    }

    @Override
    protected void onPause() {
        super.onPause();
        // Paired with MobclickAgent.onResume in onResume so each period the screen is visible is
        // reported as a whole.
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }
}
