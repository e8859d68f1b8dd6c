/*
 * Shows a list of SearchTearchBean entries in a RecyclerView, and uses a larger item layout when
 * the list holds exactly one entry. onCreateViewHolder inflates one of two layouts, the holder
 * constructor looks up the matching set of views, and onBindViewHolder fills that same set. Each
 * of the three makes the choice by testing list.size()==1 on its own. Every row loads a
 * circular-cropped photo through Glide, shows the name, help count and introduction, and opens
 * GuideActivity when tapped.
 */
package com.braremex.searchrepaircar.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.braremex.searchrepaircar.R;
import com.braremex.searchrepaircar.activity.GuideActivity;
import com.braremex.searchrepaircar.modle.SearchTearchBean;
import com.braremex.searchrepaircar.util.GlideCircleTransform;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.List;

public class SearchTearchAdapter extends RecyclerView.Adapter<SearchTearchAdapter.SearchTearchViewholder> {
    /**
     * Kept by reference with no copy; size and entries are read again on every create, bind and
     * count, so changes show once the RecyclerView is notified.
     */
    private List<SearchTearchBean> list;
    private Context context;
    public SearchTearchAdapter(Context context,List<SearchTearchBean> list){
        this.context=context;
        this.list=list;
    }
    @Override
    public SearchTearchViewholder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = null;
        // One entry gives the big layout; zero, two or more give the small one. The holder
        // constructor repeats this test, so the views it looks up match the inflated layout only
        // while the size stays what it was here.
        if(list.size()==1){
            // Inflated with no parent, so the layout_ params on the item's XML root are not
            // resolved against the RecyclerView.
            view=View.inflate(context, R.layout.item_big_searchtearch,null);
        }else
        {
            view=View.inflate(context, R.layout.item_searchtearch,null);
        }

        SearchTearchViewholder searchTearchViewholder=new SearchTearchViewholder(view);
        return searchTearchViewholder;
    }

    @Override
    public void onBindViewHolder(SearchTearchViewholder holder, final int position) {
        Log.e("adapter中的数据为",":"+list.size());
        // Must agree with the holder's branch, because only that branch's views were looked up and
        // the other set is null. This branch caches the photo on disk with DiskCacheStrategy.ALL,
        // while the small branch keeps Glide's default strategy.
        if(list.size()==1){
            //大图
            Glide.with(context).load(list.get(position).getIphoto()).diskCacheStrategy(DiskCacheStrategy.ALL).transform(new GlideCircleTransform(context)).into(holder.big_img_st_photo);
            // The count is joined between a fixed prefix and suffix by string concatenation, so
            // whatever type getHelpnum returns becomes text.
            holder.st_big_helpnum.setText("帮助"+list.get(position).getHelpnum()+"人");
            holder.st_big_name.setText(list.get(position).getRname());
            holder.st_big_skill.setText(list.get(position).getIintr());
            // The listener ignores position, so every row opens GuideActivity with the extra
            // "state" set to 4, whichever entry was tapped.
            holder.ll_big_searchtearch.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Starting an activity from this context works without FLAG_ACTIVITY_NEW_TASK
                    // only when the context is an Activity.
                    Intent intent=new Intent(context,GuideActivity.class);
                    intent.putExtra("state",4);
                    context.startActivity(intent);
                }
            });
        }else{
            //小图
            Glide.with(context).load(list.get(position).getIphoto()).transform(new GlideCircleTransform(context)).into(holder.img_st_photo);
            holder.tv_st_helpnum.setText("帮助"+list.get(position).getHelpnum()+"人");
            holder.tv_st_name.setText(list.get(position).getRname());
            holder.tv_st_skill.setText(list.get(position).getIintr());
            holder.ll_searchtearch.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent=new Intent(context,GuideActivity.class);
                    intent.putExtra("state",4);
                    context.startActivity(intent);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // An empty list gives zero rows, so neither create nor bind is called.
        return list.size();
    }

    /**
     * An inner, non-static class, so the constructor can read the adapter's list. Only one of the
     * two view groups is assigned, and the fields of the other stay null.
     */
    class SearchTearchViewholder extends RecyclerView.ViewHolder{
        ImageView img_st_photo,big_img_st_photo;
        TextView tv_st_helpnum,tv_st_skill,tv_st_name;
        TextView st_big_name,st_big_skill,st_big_helpnum;
        LinearLayout ll_searchtearch,ll_big_searchtearch;
        public SearchTearchViewholder(View itemView) {
            super(itemView);
            if(list.size()==1){
                //大图
                ll_big_searchtearch=itemView.findViewById(R.id.ll_big_searchtearch);
                st_big_name=itemView.findViewById(R.id.st_big_name);
                st_big_skill=itemView.findViewById(R.id.st_big_skill);
                st_big_helpnum=itemView.findViewById(R.id.st_big_helpnum);
                big_img_st_photo=itemView.findViewById(R.id.big_img_st_photo);
            }else{
                //小图
                ll_searchtearch=itemView.findViewById(R.id.ll_searchtearch);
                tv_st_helpnum=itemView.findViewById(R.id.tv_st_helpnum);
                tv_st_skill=itemView.findViewById(R.id.tv_st_skill);
                tv_st_name=itemView.findViewById(R.id.tv_st_name);
                img_st_photo=itemView.findViewById(R.id.img_st_photo);
            }

        }
    }
}
