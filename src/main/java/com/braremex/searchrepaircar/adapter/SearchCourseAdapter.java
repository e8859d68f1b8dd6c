/*
 * Shows course search results in a RecyclerView and chooses between two row layouts by list size.
 * A single result uses the large item_big_findrv layout and its big_ views, while two or more use
 * item_fg_find_erv. onCreateViewHolder, the view holder constructor and onBindViewHolder each test
 * searchCourseBeanChildren.size() == 1, so the holder fields that get filled are the ones the bind
 * reads. Each row shows title, count and cover, hides its badges when cskey is 1, and on tap hands
 * off through IsHaveAppUtils or opens GuideActivity with state 3.
 */
package com.braremex.searchrepaircar.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.braremex.searchrepaircar.R;
import com.braremex.searchrepaircar.activity.GuideActivity;
import com.braremex.searchrepaircar.modle.CourseBean;
import com.braremex.searchrepaircar.util.GlideRoundTransform;
import com.braremex.searchrepaircar.util.IsHaveAppUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.List;

public class SearchCourseAdapter extends RecyclerView.Adapter<SearchCourseAdapter.SearchCourseViewHolder> {
    /**
     * Context used to inflate rows, load covers with Glide and start GuideActivity.
     */
    private Context activity;
    /**
     * Reference held as given, and it must be non-null. Its size decides the layout and which
     * holder fields are filled, and getItemCount returns it.
     */
    private List<CourseBean> searchCourseBeanChildren;

    public SearchCourseAdapter(Context activity, List<CourseBean> searchCourseBeanChildren) {
        this.activity = activity;
        this.searchCourseBeanChildren = searchCourseBeanChildren;
    }

    @Override
    public SearchCourseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Exactly one result selects the large layout: size 1 inflates item_big_findrv, while size
        // 2 or more inflates item_fg_find_erv. An empty list creates no holders because
        // getItemCount is 0.
        View view = null;
        if (searchCourseBeanChildren.size() == 1) {
            view = View.inflate(activity, R.layout.item_big_findrv, null);
        } else {
            view = View.inflate(activity, R.layout.item_fg_find_erv, null);
        }
        SearchCourseViewHolder searchCourseViewHolder = new SearchCourseViewHolder(view);
        return searchCourseViewHolder;
    }

    @Override
    public void onBindViewHolder(SearchCourseViewHolder holder, int position) {
        // Must test the same size condition as onCreateViewHolder. In the single-result branch
        // only the big_ fields are set on the holder, and the others are null.
        if (searchCourseBeanChildren.size() == 1) {
            holder.big_tv_cour_title.setText(Html.fromHtml(searchCourseBeanChildren.get(position).cstitle));
            // Prefixing "" hands setText a String, so the count is shown as text rather than read
            // as a numeric resource id.
            holder.big_tv_cour_num.setText("" + searchCourseBeanChildren.get(position).csnum);
            Log.i("课程的长度","课程的长度:"+searchCourseBeanChildren.size());
            Glide.with(activity).load(searchCourseBeanChildren.get(position).cscover).transform(new GlideRoundTransform(activity)).into(holder.big_img_bg);
            holder.big_ll_item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (IsHaveAppUtils.isApplicationAvilible(activity, "com.bfqxproject")) {
                        IsHaveAppUtils.itentApp(activity, "com.bfqxproject");
                    } else {
                        Intent intent = new Intent(activity, GuideActivity.class);
                        intent.putExtra("state", 3);
                        activity.startActivity(intent);
                    }
                }
            });
            // A cskey of 1 hides the live and state icons, the start time and the count in the
            // large row.
            int state = searchCourseBeanChildren.get(position).cskey;
            if (state == 1) {
                holder.big_img_live.setVisibility(View.GONE);
                holder.big_img_state.setVisibility(View.GONE);
                holder.big_tv_cour_starttime.setVisibility(View.GONE);
                holder.big_tv_cour_num.setVisibility(View.GONE);
            }
        } else {
            holder.tv_cour_title.setText(Html.fromHtml(searchCourseBeanChildren.get(position).cstitle));
            holder.tv_cour_num.setText("" + searchCourseBeanChildren.get(position).csnum);
            Log.i("课程的长度","课程的长度:"+searchCourseBeanChildren.size());
            Glide.with(activity).load(searchCourseBeanChildren.get(position).cscover).diskCacheStrategy(DiskCacheStrategy.ALL).transform(new GlideRoundTransform(activity)).into(holder.img_bg);
            holder.ll_item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (IsHaveAppUtils.isApplicationAvilible(activity, "com.bfqxproject")) {
                        IsHaveAppUtils.itentApp(activity, "com.bfqxproject");
                    } else {
                        Intent intent = new Intent(activity, GuideActivity.class);
                        intent.putExtra("state", 3);
                        activity.startActivity(intent);
                    }
                }
            });
            // In the list layout, cskey 1 gives GONE and any other value gives VISIBLE. Setting
            // the views both ways resets badges that a recycled holder hid for an earlier row. For
            // example, a holder bound to cskey 1 and then to cskey 2 shows all four views again.
            int state = searchCourseBeanChildren.get(position).cskey;
            int visibility = state == 1 ? View.GONE : View.VISIBLE;
            holder.img_live.setVisibility(visibility);
            holder.img_state.setVisibility(visibility);
            holder.tv_cour_starttime.setVisibility(visibility);
            holder.tv_cour_num.setVisibility(visibility);
        }
    }

    @Override
    public int getItemCount() {
        return searchCourseBeanChildren.size();
    }

    class SearchCourseViewHolder extends RecyclerView.ViewHolder {
        private Context context;
        ImageView img_live;
        ImageView img_state;
        ImageView img_bg;
        LinearLayout ll_item;
        TextView tv_cour_starttime;
        TextView tv_cour_num;
        TextView tv_cour_title;
        ImageView big_img_live;
        ImageView big_img_state;
        ImageView big_img_bg;
        LinearLayout big_ll_item;
        TextView big_tv_cour_starttime;
        TextView big_tv_cour_num;
        TextView big_tv_cour_title;

        /**
         * Looks up only the view ids of the layout that onCreateViewHolder inflated, using the
         * same size test on the outer adapter's list, so the other set of fields stays null.
         */
        public SearchCourseViewHolder(View itemView) {
            super(itemView);
            if (searchCourseBeanChildren.size() == 1) {
                big_img_live = (ImageView) itemView.findViewById(R.id.big_img_live);
                big_img_state = (ImageView) itemView.findViewById(R.id.big_img_state);
                big_img_bg = (ImageView) itemView.findViewById(R.id.big_img_bg);
                big_ll_item = (LinearLayout) itemView.findViewById(R.id.big_ll_item);
                big_tv_cour_starttime = (TextView) itemView.findViewById(R.id.big_tv_cour_starttime);
                big_tv_cour_num = (TextView) itemView.findViewById(R.id.big_tv_cour_num);
                big_tv_cour_title = (TextView) itemView.findViewById(R.id.big_tv_cour_title);
            } else {
                img_live = (ImageView) itemView.findViewById(R.id.img_live);
                img_state = (ImageView) itemView.findViewById(R.id.img_state);
                img_bg = (ImageView) itemView.findViewById(R.id.img_bg);
                ll_item = (LinearLayout) itemView.findViewById(R.id.ll_item);
                tv_cour_starttime = (TextView) itemView.findViewById(R.id.tv_cour_starttime);
                tv_cour_num = (TextView) itemView.findViewById(R.id.tv_cour_num);
                tv_cour_title = (TextView) itemView.findViewById(R.id.tv_cour_title);
            }
        }
    }

    private OnItemClickListener mOnItemClickListener;

    public OnItemClickListener getmOnItemClickListener() {
        return mOnItemClickListener;
    }

    public void setmOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(int type, int position);
    }
}
