/*
 * RecyclerView adapter for community posts, holding a list of descriptions whose size sets the row
 * count. Every row uses one layout and one view type. On bind, the row's click area reports the
 * position to the registered OnItemClickListener, and a fresh CommGridAdapter is placed in the
 * row's grid. setData swaps the list and redraws everything.
 */
package com.braremex.searchrepaircar.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.braremex.searchrepaircar.R;
import com.braremex.searchrepaircar.view.NoScrollGridView;

import java.util.ArrayList;
import java.util.List;

public class CommunityAdapter extends RecyclerView.Adapter<CommunityAdapter.ViewHolder> {
    private Context mContext;
    private List<String> descs;
    private OnItemClickListener mOnItemClickListener;

    public OnItemClickListener getmOnItemClickListener() {
        return mOnItemClickListener;
    }

    /**
     * A listener has to be registered before any row is clicked, because the row click calls it
     * without a null check.
     */
    public void setmOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    public CommunityAdapter(Context mContext, List<String> descs) {
        this.mContext = mContext;
        this.descs = descs;
    }

    /**
     * Replaces the list reference and calls notifyDataSetChanged, so all rows rebind. Passing null
     * shows zero rows.
     */
    public void setData(List<String> descs) {
        this.descs = descs;
        this.notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewHolder holder = getViewHolderByViewType();
        return holder;
    }

    private ViewHolder getViewHolderByViewType() {
        View tv_ItemView = View.inflate(mContext, R.layout.item_fg_find_gv, null);
        ViewHolder holder = new ViewHolder(tv_ItemView);
        return holder;
    }

    @Override
    public int getItemViewType(int position) {
        // Always 1, so every row is built by getViewHolderByViewType from the same layout.
        return 1;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        holder.item_community_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Always reports state 0 with the position this row was bound at.
                mOnItemClickListener.onItemClick(0, position);
            }
        });

        // Builds ten entries of the gv1 drawable. CommGridAdapter still draws three cells, and the
        // last one is captioned with a count of 10.
        List<Integer> photoList = new ArrayList<>();
        for (int i = 0; i < 10; i++) {
            photoList.add(R.drawable.gv1);
        }

        // A new grid adapter is made on every bind, so a recycled row never keeps the previous
        // row's adapter.
        CommGridAdapter adapter = new CommGridAdapter(mContext, photoList);
        holder.item_comm_gridview.setAdapter(adapter);
    }

    @Override
    public int getItemCount() {
        // A null list is treated as empty rather than throwing.
        return descs == null ? 0 : descs.size();
    }

    /**
     * Holds lookups for every child of the post layout, done once per inflated row.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        public View view;
        TextView item_comm_username, item_comm_date, item_comm_title, item_comm_desc, item_comm_look, item_comm_reply, item_comm_like;
        LinearLayout item_community_layout;//点击事件
        RelativeLayout item_comm_playlayout;//视频布局
        ImageView item_community_photo;//单图片
        ImageView item_comm_video_url; //视频封面
        NoScrollGridView item_comm_gridview;


        public ViewHolder(View view) {
            super(view);
            this.view = view;
            item_comm_gridview = (NoScrollGridView) view.findViewById(R.id.item_comm_gridview);
            item_comm_playlayout = (RelativeLayout) view.findViewById(R.id.item_comm_playlayout);
            item_community_layout = (LinearLayout) view.findViewById(R.id.item_community_layout);
            item_comm_username = (TextView) view.findViewById(R.id.item_comm_username);
            item_comm_date = (TextView) view.findViewById(R.id.item_comm_time);
            item_comm_title = (TextView) view.findViewById(R.id.item_comm_title);
            item_comm_desc = (TextView) view.findViewById(R.id.item_comm_cotent);
            item_comm_look = (TextView) view.findViewById(R.id.item_comm_look);
            item_comm_reply = (TextView) view.findViewById(R.id.item_comm_reply);
            item_comm_like = (TextView) view.findViewById(R.id.item_comm_like);
            item_community_photo = (ImageView) view.findViewById(R.id.item_community_photo);
            item_comm_video_url = (ImageView) view.findViewById(R.id.item_comm_video_url);

        }
    }

    /**
     * Callback for row taps. state carries 0 from this adapter and position is the bound adapter
     * position.
     */
    public interface OnItemClickListener {
        void onItemClick(int state, int position);

    }
}
