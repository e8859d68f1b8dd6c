/*
 * RecyclerView adapter for news entries from FindBean. Each row shows titles, a category label and
 * a rounded image loaded with Glide. Tapping a row launches an installed external app if a fixed
 * package is present, and otherwise opens GuideActivity with state 1.
 */
package com.braremex.searchrepaircar.adapter;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.braremex.searchrepaircar.R;
import com.braremex.searchrepaircar.activity.GuideActivity;
import com.braremex.searchrepaircar.modle.FindBean;
import com.braremex.searchrepaircar.util.GlideRoundTransformB;
import com.braremex.searchrepaircar.util.IsHaveAppUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.List;

public class FindAdapter extends RecyclerView.Adapter<FindAdapter.FindAllViewHolder> {
    private Activity activity;
    private List<FindBean> list;

    public FindAdapter(Activity activity, List<FindBean> list) {
        this.activity = activity;
        this.list = list;
    }

    @Override
    public FindAllViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is inflated without a parent, so RecyclerView layout params are not applied to
        // it.
        View view = View.inflate(activity, R.layout.item_search_news, null);
        FindAllViewHolder holder = new FindAllViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(FindAllViewHolder holder, int position) {

        holder.tv_news_title.setText(list.get(position).getPtitle());

        // The image is cached on disk both raw and after the GlideRoundTransformB rounding, and is
        // drawn into img_news_img.
        Glide.with(activity)
                .load(list.get(position).getNcimg())
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .transform(new GlideRoundTransformB(activity))
                .into(holder.img_news_img);
        // tv_title_news and img_class both show the Nttitle value.
        holder.tv_title_news.setText(list.get(position).getNttitle());
        holder.img_class.setText(list.get(position).getNttitle());

        // img_title repeats the Ptitle shown in tv_news_title.
        holder.img_title.setText(list.get(position).getPtitle());

        holder.ll_item_news.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // IsHaveAppUtils checks whether that package is installed. If it is, it is
                // launched. If not, GuideActivity opens with state 1.
                if (IsHaveAppUtils.isApplicationAvilible(activity, "com.bfqxproject")) {
                    IsHaveAppUtils.itentApp(activity, "com.bfqxproject");
                } else {
                    Intent mIntent = new Intent(activity, GuideActivity.class);
                    mIntent.putExtra("state", 1);
                    activity.startActivity(mIntent);
                }


            }
        });

    }

    @Override
    public int getItemCount() {
        // The list must be non-null. Its size is the row count.
        return list.size();
    }

    class FindAllViewHolder extends RecyclerView.ViewHolder {
        LinearLayout ll_item_news;
        TextView tv_title_news, img_title, img_class, tv_news_title, tv_news_content;
        ImageView img_news_img;

        /**
         * Finds each child once per inflated row. img_news_img maps to the view id img_news.
         */
        public FindAllViewHolder(View itemView) {
            super(itemView);
            ll_item_news = (LinearLayout) itemView.findViewById(R.id.ll_item_news);
            tv_title_news = (TextView) itemView.findViewById(R.id.tv_title_news);
            tv_news_title = (TextView) itemView.findViewById(R.id.tv_news_title);

            img_title = (TextView) itemView.findViewById(R.id.img_title);
            img_class = (TextView) itemView.findViewById(R.id.img_class);
            tv_news_content = (TextView) itemView.findViewById(R.id.tv_news_content);
            img_news_img = (ImageView) itemView.findViewById(R.id.img_news);

        }
    }
}
