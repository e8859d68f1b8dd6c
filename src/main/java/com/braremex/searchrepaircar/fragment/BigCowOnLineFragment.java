/*
 * Shows a fixed, in-code list of 21 instructor entries in a vertical RecyclerView through
 * BigCowOnLineAdapter. onCreateView inflates the layout once, binds views with ButterKnife, runs
 * initView (network check and click listeners) and then initData (builds the list, attaches the
 * adapter and a scroll listener). The ask icon disappears while the list scrolls. A tap on the
 * user-info icon opens the profile screen or the login screen depending on login state, and a tap
 * on the ask icon opens the ask screen. Umeng analytics is told about pause and resume.
 */
package com.braremex.searchrepaircar.fragment;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.braremex.searchrepaircar.R;
import com.braremex.searchrepaircar.activity.AskActivity;
import com.braremex.searchrepaircar.activity.NewLoginActivity;
import com.braremex.searchrepaircar.activity.UserInfoActivity;
import com.braremex.searchrepaircar.adapter.BigCowOnLineAdapter;
import com.braremex.searchrepaircar.application.DWApplication;
import com.braremex.searchrepaircar.base.BaseFragment;
import com.braremex.searchrepaircar.modle.BigCowBean;
import com.braremex.searchrepaircar.util.NetUtils;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

/**
 * The annotation marks the whole class as needing API level 23 (Android M), so lint expects any
 * use on older devices to be guarded.
 */
@RequiresApi(api = Build.VERSION_CODES.M)
public class BigCowOnLineFragment extends BaseFragment implements View.OnClickListener {
    /**
     * Filled by ButterKnife.bind in onCreateView; initData sets this list's layout manager and
     * adapter.
     */
    @BindView(R.id.fg_bigcowonline_erv)
    RecyclerView fgBigcowonlineErv;
    /**
     * Keeps the binding returned by ButterKnife.bind so that onDestroyView can release it.
     */
    Unbinder unbinder;
    @BindView(R.id.img_ask)
    ImageView imgAsk;
    @BindView(R.id.fg_img_userinfo)
    ImageView fgImgUserinfo;
    /**
     * Root view cached across view recreation, so the layout is inflated only on the first
     * onCreateView.
     */
    private View view;
    /**
     * Rebuilt from scratch on every initData call, so a second onCreateView replaces the entries
     * instead of appending duplicates.
     */
    private List<BigCowBean> list;
    private BigCowOnLineAdapter bigCowOnLineAdapter;
    /**
     * Looked up by id in initView rather than bound by ButterKnife.
     */
    ImageView nonet_img;

    /**
     * Creates the fragment without an arguments bundle, because the fragment needs no input to
     * build its list.
     */
    public static BigCowOnLineFragment newInstance() {
        BigCowOnLineFragment fragment = new BigCowOnLineFragment();
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // When the fragment's view is recreated, the cached view is reused. Binding, initView and
        // initData still run again each time.
        if (view == null) {
            view = inflater.inflate(R.layout.fragment_bigcow, container, false);
        }
        // Binding has to happen before initView, because initListener and the scroll listener use
        // imgAsk and fgImgUserinfo; without it they would be null.
        unbinder = ButterKnife.bind(this, view);
        initView();
        initData();
        return view;
    }

    private void initData() {
        // A vertical LinearLayoutManager stacks the instructor entries in one scrolling column.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        if (fgBigcowonlineErv == null) {
            fgBigcowonlineErv = (RecyclerView) view.findViewById(R.id.fg_search_erv);
        }

        fgBigcowonlineErv.setLayoutManager(linearLayoutManager);

        list = new ArrayList<>();
        // Each entry gets a display name, a skill line, a fans count, a solved count, a photo URL
        // and a label array. Label arrays hold one or two strings, for example two for entries 3,
        // 7 and 8.
        BigCowBean bigCowBean1 = new BigCowBean();
        bigCowBean1.setName("讲师一");
        bigCowBean1.setSkill("电动汽修研究专家");
        bigCowBean1.setFans(320);
        bigCowBean1.setSolve(120);
        bigCowBean1.setPhoto("http://www.school.example/image/photo/teacher/t01.png");
        String[] labels1 = {"比亚迪"};
        bigCowBean1.setLabel(labels1);

        BigCowBean bigCowBean2 = new BigCowBean();
        bigCowBean2.setName("讲师二");
        bigCowBean2.setSkill("特技培训师3000余时在线课程");
        bigCowBean2.setFans(240);
        bigCowBean2.setSolve(90);
        bigCowBean2.setPhoto("http://www.school.example/image/photo/teacher/t02.jpg");
        String[] labels2 = {"大众"};
        bigCowBean2.setLabel(labels2);

        BigCowBean bigCowBean3 = new BigCowBean();
        bigCowBean3.setName("讲师三");
        bigCowBean3.setSkill("资深汽修老师，丰富实战经验");
        bigCowBean3.setFans(120);
        bigCowBean3.setSolve(60);
        bigCowBean3.setPhoto("http://www.school.example/image/photo/teacher/t03.png");
        String[] labels3 = new String[]{"大众","路虎"};
        bigCowBean3.setLabel(labels3);

        BigCowBean bigCowBean4 = new BigCowBean();
        bigCowBean4.setName("讲师四");
        bigCowBean4.setSkill("擅长处理汽车疑难杂症");
        bigCowBean4.setFans(230);
        bigCowBean4.setSolve(110);
        bigCowBean4.setPhoto("http://www.school.example/image/photo/teacher/t04.png");
        String[] labels4 = {"奔驰"};
        bigCowBean4.setLabel(labels4);

        BigCowBean bigCowBean5 = new BigCowBean();
        bigCowBean5.setName("讲师五");
        bigCowBean5.setSkill("汽车技术教育行业新秀");
        bigCowBean5.setFans(100);
        bigCowBean5.setSolve(80);
        bigCowBean5.setPhoto("http://www.school.example/image/photo/teacher/t05.png");
        String[] labels5 = {"本田"};
        bigCowBean5.setLabel(labels5);

        BigCowBean bigCowBean6 = new BigCowBean();
        bigCowBean6.setName("讲师六");
        bigCowBean6.setSkill("让每一位学生学到真技术");
        bigCowBean6.setFans(190);
        bigCowBean6.setSolve(10);
        bigCowBean6.setPhoto("http://www.school.example/image/photo/teacher/t06.png");
        String[] labels6 = {"雅阁"};
        bigCowBean6.setLabel(labels6);

        BigCowBean bigCowBean7 = new BigCowBean();
        bigCowBean7.setName("讲师七");
        bigCowBean7.setSkill("高端车优秀学员制造者");
        bigCowBean7.setFans(420);
        bigCowBean7.setSolve(290);
        bigCowBean7.setPhoto("http://www.school.example/image/photo/teacher/t07.png");
        String[] labels7 = {"别克","奔驰"};
        bigCowBean7.setLabel(labels7);

        BigCowBean bigCowBean8 = new BigCowBean();
        bigCowBean8.setName("讲师八");
        bigCowBean8.setSkill("青年新锐实力派");
        bigCowBean8.setFans(280);
        bigCowBean8.setSolve(140);
        bigCowBean8.setPhoto("http://www.school.example/image/photo/teacher/t08.png");
        String[] labels8 = {"丰田","日产"};
        bigCowBean8.setLabel(labels8);

        BigCowBean bigCowBean9 = new BigCowBean();
        bigCowBean9.setName("讲师九");
        bigCowBean9.setSkill("丰富维修经验，资深汽修专家");
        bigCowBean9.setFans(200);
        bigCowBean9.setSolve(80);
        bigCowBean9.setPhoto("http://www.school.example/image/photo/teacher/t09.png");
        String[] labels9 = {"日产"};
        bigCowBean9.setLabel(labels9);

        BigCowBean bigCowBean10 = new BigCowBean();
        bigCowBean10.setName("讲师十");
        bigCowBean10.setSkill("丰富维修经验，资深汽修专家");
        bigCowBean10.setFans(200);
        bigCowBean10.setSolve(80);
        bigCowBean10.setPhoto("http://www.school.example/image/photo/teacher/t10.png");
        String[] labels10 = {"自动变速器"};
        bigCowBean10.setLabel(labels10);

        BigCowBean bigCowBean11 = new BigCowBean();
        bigCowBean11.setName("讲师十一");
        bigCowBean11.setSkill("资深在线汽修教师");
        bigCowBean11.setFans(130);
        bigCowBean11.setSolve(50);
        bigCowBean11.setPhoto("http://www.school.example/image/photo/teacher/t11.png");
        String[] labels11 = {"丰田"};
        bigCowBean11.setLabel(labels11);

        BigCowBean bigCowBean12 = new BigCowBean();
        bigCowBean12.setName("讲师十二");
        bigCowBean12.setSkill("宝马救援首席指导专家");
        bigCowBean12.setFans(520);
        bigCowBean12.setSolve(290);
        bigCowBean12.setPhoto("http://www.school.example/image/photo/teacher/t12.png");
        String[] labels12 = {"宝马"};
        bigCowBean12.setLabel(labels12);

        BigCowBean bigCowBean13 = new BigCowBean();
        bigCowBean13.setName("讲师十三");
        bigCowBean13.setSkill("资深汽修研究专家");
        bigCowBean13.setFans(179);
        bigCowBean13.setSolve(18);
        bigCowBean13.setPhoto("http://www.school.example/image/photo/teacher/t13.png");
        String[] labels13 = {"大众"};
        bigCowBean13.setLabel(labels13);

        BigCowBean bigCowBean14 = new BigCowBean();
        bigCowBean14.setName("讲师十四");
        bigCowBean14.setSkill("擅长处理汽车疑难杂症");
        bigCowBean14.setFans(230);
        bigCowBean14.setSolve(110);
        bigCowBean14.setPhoto("http://www.school.example/image/photo/teacher/t14.png");
        String[] labels14 = {"传祺"};
        bigCowBean14.setLabel(labels14);

        BigCowBean bigCowBean15 = new BigCowBean();
        bigCowBean15.setName("讲师十五");
        bigCowBean15.setSkill("资深汽车养护专家");
        bigCowBean15.setFans(298);
        bigCowBean15.setSolve(42);
        bigCowBean15.setPhoto("http://www.school.example/image/photo/teacher/t15.jpg");
        String[] labels15 = {"养护"};
        bigCowBean15.setLabel(labels15);

        BigCowBean bigCowBean16 = new BigCowBean();
        bigCowBean16.setName("讲师十六");
        bigCowBean16.setSkill("养车爱车专家级教师");
        bigCowBean16.setFans(472);
        bigCowBean16.setSolve(37);
        bigCowBean16.setPhoto("http://www.school.example/image/photo/teacher/t16.jpg");
        String[] labels16 = {"养护"};
        bigCowBean16.setLabel(labels16);

        BigCowBean bigCowBean17 = new BigCowBean();
        bigCowBean17.setName("讲师十七");
        bigCowBean17.setSkill("别克车资深培训师");
        bigCowBean17.setFans(283);
        bigCowBean17.setSolve(39);
        bigCowBean17.setPhoto("http://www.school.example/image/photo/teacher/t17.png");
        String[] labels17 = {"别克"};
        bigCowBean17.setLabel(labels17);

        BigCowBean bigCowBean18 = new BigCowBean();
        bigCowBean18.setName("讲师十八");
        bigCowBean18.setSkill("宝马汽修研究专家");
        bigCowBean18.setFans(253);
        bigCowBean18.setSolve(26);
        bigCowBean18.setPhoto("http://www.school.example/image/photo/teacher/t18.png");
        String[] labels18 = {"宝马"};
        bigCowBean18.setLabel(labels18);

        BigCowBean bigCowBean19 = new BigCowBean();
        bigCowBean19.setName("讲师十九");
        bigCowBean19.setSkill("大众维修研究专家");
        bigCowBean19.setFans(122);
        bigCowBean19.setSolve(23);
        bigCowBean19.setPhoto("http://www.school.example/image/photo/teacher/t19.png");
        String[] labels19 = {"大众"};
        bigCowBean19.setLabel(labels19);

        BigCowBean bigCowBean20 = new BigCowBean();
        bigCowBean20.setName("讲师二十");
        bigCowBean20.setSkill("大众汽修研究专家");
        bigCowBean20.setFans(197);
        bigCowBean20.setSolve(18);
        bigCowBean20.setPhoto("http://www.school.example/image/photo/teacher/t20.png");
        String[] labels20 = {"大众"};
        bigCowBean20.setLabel(labels20);

        BigCowBean bigCowBean21 = new BigCowBean();
        bigCowBean21.setName("讲师二十一");
        bigCowBean21.setSkill("资深宝马维修专家");
        bigCowBean21.setFans(312);
        bigCowBean21.setSolve(46);
        bigCowBean21.setPhoto("http://www.school.example/image/photo/teacher/t21.png");
        String[] labels21 = {"宝马"};
        bigCowBean21.setLabel(labels21);
        // Entries are added in numbering order 1 through 21, and that is the order the adapter
        // receives.
        list.add(bigCowBean1);
        list.add(bigCowBean2);
        list.add(bigCowBean3);
        list.add(bigCowBean4);
        list.add(bigCowBean5);
        list.add(bigCowBean6);
        list.add(bigCowBean7);
        list.add(bigCowBean8);
        list.add(bigCowBean9);
        list.add(bigCowBean10);
        list.add(bigCowBean11);
        list.add(bigCowBean12);
        list.add(bigCowBean13);
        list.add(bigCowBean14);
        list.add(bigCowBean15);
        list.add(bigCowBean16);
        list.add(bigCowBean17);
        list.add(bigCowBean18);
        list.add(bigCowBean19);
        list.add(bigCowBean20);
        list.add(bigCowBean21);

        // The adapter gets the filled list and the host activity as its context.
        bigCowOnLineAdapter = new BigCowOnLineAdapter(list, getActivity());
        // Logs the list's string form at error level, which prints each BigCowBean's toString
        // output.
        Log.e("添加的数据为", list + "");
        fgBigcowonlineErv.setAdapter(bigCowOnLineAdapter);
        // hide the ask button while the list is scrolling
        fgBigcowonlineErv.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Dragging and settling both count as non-idle, so after a fling the ask icon
                // stays hidden until the list fully stops.
                if (newState != RecyclerView.SCROLL_STATE_IDLE) {
                    imgAsk.setVisibility(View.GONE);
                } else {
                    imgAsk.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * Checks connectivity once, when the view is created. If the network comes or goes later, the
     * no-network image is not updated until onCreateView runs again.
     */
    private void initView() {
        nonet_img = (ImageView) view.findViewById(R.id.img_nonet);
        // getNetUtilsIntance returns the shared NetUtils helper, and isConnected is asked with the
        // host activity as its context.
        if (!NetUtils.getNetUtilsIntance().isConnected(getActivity())) {
            nonet_img.setVisibility(View.VISIBLE);
        } else {
            nonet_img.setVisibility(View.GONE);
        }
        initListener();
    }

    /**
     * Both icons share this fragment as their listener, and onClick tells them apart by view id.
     */
    private void initListener() {
        imgAsk.setOnClickListener(this);
        fgImgUserinfo.setOnClickListener(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Each bind in onCreateView is matched by this unbind, so the cached view can be bound
        // again on the next onCreateView.
        unbinder.unbind();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pausing and resuming the Umeng session together with the fragment keeps this screen's
        // usage time tied to when it is actually visible.
        MobclickAgent.onPause(getActivity());
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onResume(getActivity());
    }

    @Override
    public void onClick(View v) {
        // Clicks from any other view id fall through the switch and do nothing.
        switch (v.getId()) {
            case R.id.fg_img_userinfo:
                // The login state comes from the DWApplication singleton. A logged-in user goes to
                // UserInfoActivity; anyone else is sent to NewLoginActivity instead.
                if (DWApplication.getInstance().isLogin()) {
                    startActivity(new Intent(getActivity(), UserInfoActivity.class));

                } else {
                    startActivity(new Intent(getActivity(), NewLoginActivity.class));
                }
                break;
            case R.id.img_ask:
                // The ask screen opens without any login check, unlike the user-info icon.
                startActivity(new Intent(getActivity(), AskActivity.class));
                break;
        }
    }

}
