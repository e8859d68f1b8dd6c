/*
 * Shows search results for the text passed in the "searchContent" intent extra, grouped into
 * teachers, courses, a chart and a mixed list of posts and news. onCreate binds the annotated
 * views, then initView looks up the rest, builds the adapters and asks
 * SearchCoursePersenter.searchAll for results. The presenter reports back through searchAllResult
 * because the activity passes itself as the SearchView. searchAllResult fills the horizontal
 * teacher and course lists and the chart, then initRespData appends posts and news to allList. The
 * popup filter menu switches sections on and off and refilters allList through resetData and
 * typeData, reading the lists that searchAllResult stored in fields.
 */
package com.braremex.searchrepaircar.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.SupportActivity;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.braremex.searchrepaircar.R;
import com.braremex.searchrepaircar.adapter.MultiItemsAdapter;
import com.braremex.searchrepaircar.adapter.SearchCourseAdapter;
import com.braremex.searchrepaircar.adapter.SearchTearchAdapter;
import com.braremex.searchrepaircar.contracl.SearchCourseContract;
import com.braremex.searchrepaircar.dialog.NetLoadDialog;
import com.braremex.searchrepaircar.modle.AllSourceBean;
import com.braremex.searchrepaircar.modle.CourseBean;
import com.braremex.searchrepaircar.modle.NewsBean;
import com.braremex.searchrepaircar.modle.PostBean;
import com.braremex.searchrepaircar.modle.PostsNewsBean;
import com.braremex.searchrepaircar.modle.SearchTearchBean;
import com.braremex.searchrepaircar.muitItem.MultiItem;
import com.braremex.searchrepaircar.muitItem.PostsNewItem;
import com.braremex.searchrepaircar.presenter.SearchCoursePersenter;
import com.braremex.searchrepaircar.util.ActivitySkipUtil;
import com.braremex.searchrepaircar.util.NetUtils;
import com.braremex.searchrepaircar.util.ToastUtil;
import com.braremex.searchrepaircar.view.ChartView;
import com.braremex.searchrepaircar.view.MaxRecyclerView;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * The activity is its own click listener for the header views, its own result view for the
 * presenter and its own listener for the filter popup menu, so all three callbacks share the
 * fields below.
 */
public class SearchReaultActivity extends SupportActivity implements View.OnClickListener, SearchCourseContract.SearchView, PopupMenu.OnMenuItemClickListener {
    @BindView(R.id.tv_searchresult_cancel)
    TextView tvSearchresultCancel;
    @BindView(R.id.tv_class)
    TextView tvClass;
    @BindView(R.id.ll_all)LinearLayout llAll;
    @BindView(R.id.img_search)ImageView imgSearch;
    @BindView(R.id.ed_searchresult)EditText edSearchresult;
    @BindView(R.id.rl_searchresult)RelativeLayout rlSearchresult;
    @BindView(R.id.rl_ed_searchresult)RelativeLayout rlEdSearchresult;
    @BindView(R.id.tv_curriculum) TextView tvCurriculum;
    @BindView(R.id.erv_search_community)MaxRecyclerView ervCommunity;
    ImageView askImg;
    ImageView nonet_img;
    NestedScrollView search_scrollview;
    RelativeLayout rl_nodata;
    private String searchText;
    private MultiItemsAdapter allAdapter;
    private View header;
    private SearchCoursePersenter searchCoursePersenter;
    private LinearLayout ll_cours;
    private LinearLayout ll_prompt;
    /**
     * Holds posts and news for the community list. initRespData only appends to it, and the
     * filters copy from it rather than change it.
     */
    private List<MultiItem> allList = new ArrayList<>();
    MaxRecyclerView rv_course;
    MaxRecyclerView rv_search_tearch;
    LinearLayout ll_tearch;
    private AllSourceBean bean;
    /**
     * Replaced by each result. An empty list makes the course filter show a toast instead of
     * switching sections.
     */
    private List<CourseBean> courseBeanList=new ArrayList<>();
    private SearchTearchAdapter searchTearchAdapter;
    private SearchCourseAdapter searchCourseAdapter;
     LinearLayout ll_chartview;
    /**
     * Teachers from the last result, or an empty list when the result has none. The all filter
     * reads it to decide whether the teacher section shows.
     */
    private List<SearchTearchBean> searchTearchBeans=new ArrayList<>();
    TextView tv_searchtitlle;
    TextView tv_prompt;
    TextView tv_teacher;
    TextView tv_class;
    private ChartView MyChartView;
    private ChartView chartView;
    /**
     * Chart labels and values from the last result. The chart shows only when both are non-null,
     * both in searchAllResult and in the all filter.
     */
    private  String[] getkey;
    private  String[] getValue;
    private NewsBean newsBean;
    /**
     * newsList and postList only receive items from the haveValue 1 branch of initRespData, and
     * the news and post filters check their sizes.
     */
    private List<NewsBean> newsList=new ArrayList<>();
    private List<PostBean> postList=new ArrayList<>();
    private PostBean postBean;
    private int state;
    private String key;
    private NetLoadDialog netLoadDialog;
    private String mainKeyword;
    private int type;

    @Override
    @SuppressLint("RestrictedApi")
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_searchresult);
        // Binding must run before initView, which writes to bound fields such as edSearchresult.
        // initListener must run after initView because askImg is only found there, so reordering
        // these calls gives a NullPointerException.
        ButterKnife.bind(this);
        initView();
        initData();
        initListener();
    }

    private void initView() {
        askImg = (ImageView)findViewById(R.id.img_ask);
        // The query text fills the edit box, both result headings and the search request below.
        searchText=getIntent().getStringExtra("searchContent");
        ll_prompt =(LinearLayout)findViewById(R.id.ll_prompt);
        tvClass= (TextView)findViewById(R.id.tv_class);
        ll_chartview=(LinearLayout)findViewById(R.id.chartview);
        nonet_img=(ImageView)findViewById(R.id.img_nonet);
        chartView=(ChartView)findViewById(R.id.chart_view);
        tv_searchtitlle=(TextView) findViewById(R.id.tv_searchtitlle);
        search_scrollview=(NestedScrollView)findViewById(R.id.search_scrollview);
        rv_search_tearch=(MaxRecyclerView) findViewById(R.id.rv_search_tearch);
        ll_tearch=(LinearLayout) findViewById(R.id.ll_tearch);
        //老师
        tv_teacher=(TextView) findViewById(R.id.tv_tearch);
        tv_teacher.setText(searchText);
        tv_teacher.setTextColor(Color.parseColor("#007ed4"));
        rv_course=(MaxRecyclerView) findViewById(R.id.rv_course);
        edSearchresult.setText(searchText);
        tvCurriculum.setText(searchText);
        // The prompt starts visible and the chart starts hidden. searchAllResult later sets both
        // from the result.
        ll_prompt.setVisibility(View.VISIBLE);
        ll_chartview.setVisibility(View.GONE);
        netLoadDialog=new NetLoadDialog(this,"数据加载中");
        tvCurriculum.setTextColor(Color.parseColor("#007ed4"));
        // Connectivity is checked once, at creation, and the offline image is not updated later in
        // this class.
        if (!NetUtils.getNetUtilsIntance().isConnected(SearchReaultActivity.this)){
            nonet_img.setVisibility(View.VISIBLE);
        }else{
            nonet_img.setVisibility(View.GONE);
        }
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(OrientationHelper.VERTICAL);
        // Falls back to a direct lookup when the binding left the list null.
        if (ervCommunity==null){
            ervCommunity = (MaxRecyclerView) findViewById(R.id.erv_search_community);
        }
        ervCommunity.setLayoutManager(linearLayoutManager);
        allAdapter = new MultiItemsAdapter(this);
        initHeader();
        // Nested scrolling is off so the surrounding NestedScrollView scrolls this list together
        // with the rest of the page.
        ervCommunity.setNestedScrollingEnabled(false);
        ervCommunity.setAdapter(allAdapter);
        // The presenter gets this activity as both context and view. searchAll starts the request,
        // and its data comes back through searchAllResult, while showLoading, dismissLoading and
        // showFail do nothing here.
        searchCoursePersenter=new SearchCoursePersenter(this,this);
        searchCoursePersenter.searchAll(searchText);
        tv_searchtitlle.setText(searchText);
        Log.i("搜索页传过来的内容为",searchText);
        ervCommunity.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // The ask button hides while the list is dragged or settling and shows again
                // when it stops.
                if (newState != RecyclerView.SCROLL_STATE_IDLE) {
                    askImg.setVisibility(View.GONE);
                } else {
                    askImg.setVisibility(View.VISIBLE);
                }
            }

        });
    }



    private void initData() {
    }

    private void initListener() {
        rlEdSearchresult.setOnClickListener(this);
        tvSearchresultCancel.setOnClickListener(this);
        edSearchresult.setOnClickListener(this);
        llAll.setOnClickListener(this);
        askImg.setOnClickListener(this);
    }

    private void initHeader() {

    }

    @Override
    public void onClick(View view) {
        // The edit-box container and the cancel text both close the page. The text field opens the
        // search screen, the all row opens the filter popup and the ask image opens AskActivity.
        switch (view.getId()) {
            case R.id.rl_ed_searchresult:
                finish();
                break;
            case R.id.tv_searchresult_cancel:
                finish();
                break;
            case R.id.ed_searchresult:
                ActivitySkipUtil.skipAnotherActivity(SearchReaultActivity.this, SearchAvtivity.class);
                break;
            case R.id.ll_all:
                // The popup is anchored to the tapped row and inflated from R.menu.popmenu on each
                // tap, with this activity handling the item clicks.
                PopupMenu popupMenu=new PopupMenu(this,view);
                MenuInflater menuInflater=popupMenu.getMenuInflater();
                menuInflater.inflate(R.menu.popmenu,popupMenu.getMenu());
                popupMenu.setOnMenuItemClickListener(this);
                popupMenu.show();
                break;
            case R.id.img_ask:
                startActivity(new Intent(SearchReaultActivity.this, AskActivity.class));
                break;
            default:break;
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void dismissLoading() {

    }

    @Override
    public void showFail(String msg) {

    }

    @Override
    public void searchAllResult(AllSourceBean data) {
        // Each call rebuilds the teacher and course adapters from this result, so only the latest
        // result shows in those lists.
        bean=data;
        searchTearchBeans=new ArrayList<>();
        // A missing teacher list becomes an empty one, so later size checks never see null.
        if (data.usersenior!=null){
            searchTearchBeans=data.usersenior;
        }
        // The teacher section is only ever hidden here; the "all" filter in onMenuItemClick shows
        // it again only when it has teachers.
        if (searchTearchBeans.size()==0){
            ll_tearch.setVisibility(View.GONE);
        }
        Log.e("搜老师返回的数据",":"+searchTearchBeans.size());
        searchTearchAdapter=new SearchTearchAdapter(this,searchTearchBeans);
        LinearLayoutManager tearchManager=new LinearLayoutManager(this);
        tearchManager.setOrientation(OrientationHelper.HORIZONTAL);
        rv_search_tearch.setLayoutManager(tearchManager);
        rv_search_tearch.setAdapter(searchTearchAdapter);
        courseBeanList=new ArrayList<>();
        // A null course list also becomes empty, but the course headings are hidden only when the
        // list is present and empty. A null list leaves them as they were.
        if (data.course!=null){
            courseBeanList=data.course;
            if (data.course.size()==0){
                tvClass.setVisibility(View.GONE);
                tvCurriculum.setVisibility(View.GONE);
            }
            Log.e("看看有没有课程", ":" + data.course.size());
        }
        searchCourseAdapter=new SearchCourseAdapter(this,courseBeanList);
        LinearLayoutManager linearLayoutManager=new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(OrientationHelper.HORIZONTAL);
        rv_course.setLayoutManager(linearLayoutManager);
        rv_course.setAdapter(searchCourseAdapter);
        Log.e("折线图搜索返回的数据","搜索返回的数据："+data.key+":"+data.value);
        // haveValue 0 shows the no-result prompt and 1 hides it. Any other value leaves the prompt
        // unchanged.
        if(data.haveValue==0){
            ll_prompt.setVisibility(View.VISIBLE);
        }else  if (data.haveValue==1){
            ll_prompt.setVisibility(View.GONE);
        }
        getkey=data.key;
        getValue=data.value;
        // The chart gets the raw key and value arrays and is shown only when both exist. For
        // example, a result with keys but a null value array hides it.
        if (getkey!=null&&getValue!=null){
            int score[]=new int[data.value.length];
            Random ramdom=new Random();
            for (int i=0;i<data.value.length;i++){
                score[i]=ramdom.nextInt(40000)%(40000-20000+1)+20000;
            }
            chartView.setScore(getkey,getValue);
            Log.e("折线图数据","折线图数据"+getkey.toString()+":"+getValue.toString());
            ll_chartview.setVisibility(View.VISIBLE);
        }else {
            ll_chartview.setVisibility(View.GONE);
        }
        // When haveValue is 0, initRespData also shows the prompt and hides the course headings,
        // overriding the course-size check above.
        initRespData(data);

    }

    /**
     * Sorts postsNews by key into postList (key 0) and newsList (key 1), and adds each to allList
     * as item type TYPE_ONE or TYPE_TWO. Keys other than 0 and 1 are skipped.
     */
    private void initRespData(AllSourceBean bean) {
        if (bean!=null){
            // With haveValue 1 the items come from postsNews, and each one also goes into postList
            // or newsList so the filters can tell whether any exist.
            if (bean.haveValue==1){
                if (bean.postsNews!=null){
                    for (PostsNewsBean postnew:bean.postsNews) {
                        Log.e("看看是否有资讯","0 帖子  1资讯："+ postnew.key);
                        // After the loop, state and key hold the key of the last item.
                        state=postnew.key;
                        key=""+state;
                        if (postnew.key==0){
                            postBean=new PostBean();
                            postBean.setId(postnew.id);
                            postBean.setInickname(postnew.inickname);
                            postBean.setKey(postnew.key);
                            postBean.setPcover(postnew.pcover);
                            postBean.setPdesc(postnew.pdesc);
                            postBean.setPpurls(postnew.ppurls);
                            postBean.setPstate(postnew.pstate);
                            postBean.setPtime(postnew.ptime);
                            postBean.setPtitle(postnew.ptitle);
                            postBean.setUid(postnew.uid);
                            postBean.setUserPhoto(postnew.userPhoto);
                            postList.add(postBean);
                            // The list item wraps the original postnew rather than postBean, so
                            // the adapter reads the server fields directly.
                            allList.add(new PostsNewItem(MultiItem.TYPE_ONE, postnew));
                        }
                        if (postnew.key==1){
                            newsBean=new NewsBean();
                            newsBean.setPtitle(postnew.ptitle);
                            newsBean.setKey(postnew.key);
                            newsBean.setId(postnew.id);
                            newsBean.setNttitle(postnew.nttitle);
                            newsBean.setPtime(postnew.ptime);
                            newsBean.setNcimg(postnew.ncimg);
                            newsList.add(newsBean);
                            allList.add(new PostsNewItem(MultiItem.TYPE_TWO, postnew));
                        }
                    }
                }}
            // With haveValue 0 the items come from bean.post instead. Only key 0 entries are
            // added, as posts, and they never go into postList, so the post filter reports no
            // posts even while these items show under all.
            if (bean.haveValue==0){
                ll_prompt.setVisibility(View.VISIBLE);
                tvCurriculum.setVisibility(View.GONE);
                tvClass.setVisibility(View.GONE);
                if (bean.post!=null){
                    for (PostsNewsBean postnew:bean.post) {
                        Log.e("aaaa","搜索没结果是否有2与3："+postnew.key);
                        if (postnew.key==0){
                            initHeader();
                            allList.add(new PostsNewItem(MultiItem.TYPE_ONE, postnew));
                        }
                    }}
            }
        }
        // TYPE_All means no filter. It shows the whole of allList, and it runs even when bean is
        // null.
        resetData(MultiItem.TYPE_All);
    }

    /*
    数据根据筛选条件重设
     */
    private void resetData(int type) {
        // The type codes match PostsNewItem item types: TYPE_ONE for posts and TYPE_TWO for news.
        // TYPE_All shows everything, and any other value leaves the adapter unchanged.
        switch (type) {
            case MultiItem.TYPE_All:
                allAdapter.setNewData(allList);
                break;
            case MultiItem.TYPE_ONE:
                allAdapter.setNewData(typeData(type));
                break;
            case MultiItem.TYPE_TWO:
                allAdapter.setNewData(typeData(type));
                break;
            default:
                break;
        }
    }

    /*
    根据条件分类数据
     */
    private List<MultiItem> typeData(int type) {
        // Returns a new list each time, so filtering never changes allList. That lets a later
        // TYPE_All restore the full set.
        List<MultiItem> typeList = new ArrayList<>();
        for (MultiItem item : allList) {
            if (item.getItemType() == type) {
                typeList.add(item);
            }
        }
        Log.e("点击切换时得到的","集合："+typeList);
        return typeList;
    }

    @Override
    public boolean onMenuItemClick(MenuItem menuItem) {
        switch (menuItem.getItemId()){
            case R.id.all:
                // The all filter restores every section, but it shows the teacher section and the
                // chart only when the last result had data for them. It then shows the whole of
                // allList.
                ll_tearch.setVisibility(searchTearchBeans.isEmpty() ? View.GONE : View.VISIBLE);
                rv_search_tearch.setVisibility(View.VISIBLE);
                tvCurriculum.setVisibility(View.VISIBLE);
                tvClass.setVisibility(View.VISIBLE);
                rv_course.setVisibility(View.VISIBLE);
                ervCommunity.setVisibility(View.VISIBLE);
                ll_chartview.setVisibility(getkey != null && getValue != null ? View.VISIBLE : View.GONE);
                resetData(MultiItem.TYPE_All);
                break;
            case R.id.news:
                // Each filter below checks its own list first. When that list is empty it only
                // shows a toast and leaves the current layout and list in place.
                if (newsList.size()==0){
                    ToastUtil.show(this,"未搜索到相关资讯");
                }else{
                    // News shows only the community list, narrowed to TYPE_TWO items.
                    ll_tearch.setVisibility(View.GONE);
                    rv_search_tearch.setVisibility(View.GONE);
                    ll_chartview.setVisibility(View.GONE);
                    ervCommunity.setVisibility(View.VISIBLE);
                    rv_course.setVisibility(View.GONE);
                    tvCurriculum.setVisibility(View.GONE);
                    tvClass.setVisibility(View.GONE);
                    resetData(MultiItem.TYPE_TWO);}
                break;
            case R.id.course:
                if (courseBeanList.size()==0){
                    ToastUtil.show(this,"未搜索到相关课程");
                }else {
                    // The course filter shows the course list and hides the community list without
                    // calling resetData, so allAdapter keeps its last filtered data.
                    ll_tearch.setVisibility(View.GONE);
                    rv_search_tearch.setVisibility(View.GONE);
                    ll_chartview.setVisibility(View.GONE);
                    rv_course.setVisibility(View.VISIBLE);
                    tvCurriculum.setVisibility(View.VISIBLE);
                    tvClass.setVisibility(View.VISIBLE);

                    ervCommunity.setVisibility(View.GONE);

                }
                break;

            case R.id.post:
                if (postList.size()==0){
                    ToastUtil.show(this,"未搜索到相关帖子");
                }else {
                    // Post shows only the community list, narrowed to TYPE_ONE items.
                    ll_tearch.setVisibility(View.GONE);
                    rv_search_tearch.setVisibility(View.GONE);
                    tvCurriculum.setVisibility(View.GONE);
                    ll_chartview.setVisibility(View.GONE);
                    tvClass.setVisibility(View.GONE);
                    rv_course.setVisibility(View.GONE);
                    ervCommunity.setVisibility(View.VISIBLE);
                    resetData(MultiItem.TYPE_ONE);}
                break;
            default:break;
        }

        // Returns false for each item, so the click is reported as not consumed by this listener.
        return false;
    }

    public  int  getType(){
        return type;
    }

    @Override
    protected void onPause() {
        super.onPause();
        // 页面统计
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();// 页面统计
        // MobclickAgent.onResume here and MobclickAgent.onPause in onPause bracket each visible
        // period of this page for the statistics.
        MobclickAgent.onResume(this);
    }
}
