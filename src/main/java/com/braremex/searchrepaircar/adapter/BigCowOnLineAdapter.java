/*
 * RecyclerView adapter for a list of BigCowBean entries. Each row shows a name, fan count, solved
 * count, skill text, a circular photo and up to two labels. Tapping any row opens GuideActivity
 * with state 4, whichever entry was tapped. BigCowViewHolder caches the child views once, so
 * binding only sets values.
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
import com.braremex.searchrepaircar.flowtag.FlowTagLayout;
import com.braremex.searchrepaircar.modle.BigCowBean;
import com.braremex.searchrepaircar.util.GlideCircleTransform;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.ArrayList;
import java.util.List;

public class BigCowOnLineAdapter extends RecyclerView.Adapter<BigCowOnLineAdapter.BigCowViewHolder> {
    private List<BigCowBean> list;
    private Activity activity;

    public BigCowOnLineAdapter(List<BigCowBean> list, Activity activity) {
        this.list = list;
        this.activity = activity;
    }

    @Override
    public BigCowViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is inflated without a parent, so layout params from the RecyclerView are not
        // applied.
        View view = View.inflate(activity, R.layout.item_fg_bigcowonline_erv, null);
        BigCowViewHolder holder = new BigCowViewHolder(view);

        return holder;
    }

    @Override
    public void onBindViewHolder(BigCowViewHolder holder, int position) {
        holder.tv_name.setText(list.get(position).getName());
        // Appending "" turns the count into a String. If the count is an int, passing it straight
        // to setText would be read as a string resource id.
        holder.fans_num.setText(list.get(position).getFans() + "");
        holder.solve_num.setText(list.get(position).getSolve() + "");
        holder.tv_title.setText(list.get(position).getSkill());
        // Every row gets the same intent, and no data from the entry is passed along.
        holder.item_bigcow_ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(activity, GuideActivity.class);
                intent.putExtra("state", 4);
                activity.startActivity(intent);
            }
        });
        // DiskCacheStrategy.ALL keeps both the source image and the transformed circle on disk, so
        // rebinding a row reuses them.
        Glide.with(activity)
                .load(list.get(position).getPhoto())
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .transform(new GlideCircleTransform(activity))
                .into(holder.img_online_head);
        // Only two label slots are filled, tv_lable and tv_lable3. getLabel() must be non-null.
        List<TextView> view = new ArrayList<>();
        view.add(holder.tv_lable);
        view.add(holder.tv_lable3);
        // Each slot shows the label at its index or is hidden. With one label, slot 0 shows
        // label[0] and slot 1 is GONE. With three labels, only the first two appear.
        for (int i = 0; i < 2; i++) {
            if (i < list.get(position).getLabel().length) {
                view.get(i).setText(list.get(position).getLabel()[i].toString());
                view.get(i).setVisibility(View.VISIBLE);
            } else {
                view.get(i).setVisibility(View.GONE);
            }
        }

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Looks up the row's child views once per holder, so recycled rows skip findViewById.
     */
    class BigCowViewHolder extends RecyclerView.ViewHolder {

        ImageView img_online_head;
        TextView tv_name, tv_title, fans_num, solve_num;
        LinearLayout item_bigcow_ll;
        FlowTagLayout fl_label;
        TextView tv_lable, tv_lable2, tv_lable3;

        public BigCowViewHolder(View itemView) {
            super(itemView);
            img_online_head = (ImageView) itemView.findViewById(R.id.img_online_head);
            tv_name = (TextView) itemView.findViewById(R.id.tv_name);
            tv_title = (TextView) itemView.findViewById(R.id.tv_title);
            solve_num = (TextView) itemView.findViewById(R.id.solve_num);
            fans_num = (TextView) itemView.findViewById(R.id.fans_num);
            fl_label = (FlowTagLayout) itemView.findViewById(R.id.label_rv);
            tv_lable = (TextView) itemView.findViewById(R.id.item_tv_lable1);
            item_bigcow_ll = (LinearLayout) itemView.findViewById(R.id.item_bigcow_ll);
            tv_lable2 = (TextView) itemView.findViewById(R.id.item_tv_lable2);
            tv_lable3 = (TextView) itemView.findViewById(R.id.item_tv_lable3);
        }
    }
}
