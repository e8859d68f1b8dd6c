/*
 * Binds a mixed list of search results to two row layouts through the BaseMultiItemQuickAdapter
 * base class. TYPE_ONE rows show a post with avatar, cover, title, description, time and an image
 * grid. TYPE_TWO rows show a news entry with a cover image and category text. The library calls
 * convert for each visible row with a recycled holder, so every bind sets all view state again.
 * Tapping either kind of row hands off through IsHaveAppUtils to a package, or opens GuideActivity
 * with a state extra that differs by type.
 */
package com.braremex.searchrepaircar.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.braremex.searchrepaircar.R;
import com.braremex.searchrepaircar.activity.GuideActivity;
import com.braremex.searchrepaircar.muitItem.MultiItem;
import com.braremex.searchrepaircar.muitItem.PostsNewItem;
import com.braremex.searchrepaircar.util.DateTime;
import com.braremex.searchrepaircar.util.GlideCircleTransform;
import com.braremex.searchrepaircar.util.GlideRoundTransformB;
import com.braremex.searchrepaircar.util.IsHaveAppUtils;
import com.braremex.searchrepaircar.view.NoScrollGridView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.ArrayList;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class MultiItemsAdapter extends BaseMultiItemQuickAdapter<MultiItem, BaseViewHolder> {


    /**
     * Starts with an empty list, so rows appear only once items are given to the base adapter.
     * Each addItemType call ties an item type to the layout that convert expects. TYPE_ONE must
     * inflate item_fg_find_gv and TYPE_TWO item_search_news, or the getView lookups for those ids
     * below fail.
     */
    public MultiItemsAdapter(Context context) {
        super(new ArrayList<MultiItem>());
        // Sets the inherited context that convert uses for Glide loads, the grid adapter and
        // starting activities.
        mContext = context;
        addItemType(MultiItem.TYPE_ONE, R.layout.item_fg_find_gv);
        addItemType(MultiItem.TYPE_TWO, R.layout.item_search_news);
    }

    @Override
    protected void convert(BaseViewHolder helper, MultiItem item) {
        // Both known types are cast to PostsNewItem, so an item of either type must be a
        // PostsNewItem or the cast throws ClassCastException.
        switch (item.getItemType()) {
            case MultiItem.TYPE_ONE:
                final PostsNewItem onePostsNewItem= (PostsNewItem) item;
                NoScrollGridView gv = (NoScrollGridView) helper.getView(R.id.item_comm_gridview);
                ImageView item_community_photo = (ImageView) helper.getView(R.id.item_community_photo);
                ImageView item_comm_video_url = (ImageView) helper.getView(R.id.item_comm_video_url);
                TextView item_comm_username = (TextView) helper.getView(R.id.item_comm_username);
                TextView item_comm_time = (TextView) helper.getView(R.id.item_comm_time);
                TextView item_comm_title = (TextView) helper.getView(R.id.item_comm_title);
                TextView item_comm_cotent = (TextView) helper.getView(R.id.item_comm_cotent);
                RelativeLayout item_comm_playlayout = (RelativeLayout) helper.getView(R.id.item_comm_playlayout);
                LinearLayout item_community_layout = (LinearLayout) helper.getView(R.id.item_community_layout);
                // pstate picks which media block shows: 1 shows the image grid, 2 or 3 show the
                // play layout with the cover, and any other value hides both. Both views are set
                // in every branch, so a recycled row never keeps the block of an earlier post. For
                // example, a holder that showed pstate 1 and is rebound with pstate 3 gets the
                // grid hidden and the play layout shown.
                int pstate = onePostsNewItem.item.pstate;
                Log.i("sjl_", onePostsNewItem.item.pstate + "");
                if (pstate == 1) {
                    gv.setVisibility(View.VISIBLE);
                    item_comm_playlayout.setVisibility(View.GONE);
                } else if (pstate == 2) {
                    gv.setVisibility(View.GONE);
                    item_comm_playlayout.setVisibility(View.VISIBLE);
                } else if (pstate == 3) {
                    gv.setVisibility(View.GONE);
                    item_comm_playlayout.setVisibility(View.VISIBLE);
                } else {
                    gv.setVisibility(View.GONE);
                    item_comm_playlayout.setVisibility(View.GONE);
                }
                // The avatar is loaded through GlideCircleTransform and the cover through
                // GlideRoundTransformB. DiskCacheStrategy.ALL keeps both the source and the
                // transformed image on disk for later binds.
                Glide.with(mContext).
                        load(onePostsNewItem.item.userPhoto).
                        diskCacheStrategy(DiskCacheStrategy.ALL).
                        transform(new GlideCircleTransform(mContext)).
                        into(item_community_photo);
                Glide.with(mContext).
                        load(onePostsNewItem.item.pcover).
                        diskCacheStrategy(DiskCacheStrategy.ALL).
                        transform(new GlideRoundTransformB(mContext)).
                        into(item_comm_video_url);
                // Title and description may hold HTML markup, which Html.fromHtml renders into
                // styled text, while the user name is set as plain text.
                item_comm_title.setText(Html.fromHtml(onePostsNewItem.item.ptitle));
                item_comm_cotent.setText(Html.fromHtml(onePostsNewItem.item.pdesc));
                item_comm_username.setText(onePostsNewItem.item.inickname);
                item_comm_time.setText(DateTime.toDate(onePostsNewItem.item.ptime));
                // A fresh PostGridViewAdapter is attached on every bind with this post's ppurls,
                // so the grid never shows images from a recycled row, and a null list gives an
                // empty grid.
                gv.setAdapter(new PostGridViewAdapter(mContext, onePostsNewItem.item.ppurls));
                // Tapping the post card checks the package with
                // IsHaveAppUtils.isApplicationAvilible. When that returns true,
                // IsHaveAppUtils.itentApp is called with the package; otherwise GuideActivity
                // starts with state 2. News rows below do the same with state 1.
                item_community_layout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (IsHaveAppUtils.isApplicationAvilible(mContext, "com.bfqxproject")) {
                            IsHaveAppUtils.itentApp(mContext, "com.bfqxproject");
                        } else {
                            Intent intent = new Intent(mContext, GuideActivity.class);
                            intent.putExtra("state", 2);
                            mContext.startActivity(intent);
                        }
                    }
                });
                break;
            case MultiItem.TYPE_TWO:
                final PostsNewItem twoPostsNewItem= (PostsNewItem) item;
                TextView tv_news_title = (TextView) helper.getView(R.id.tv_news_title);
                TextView img_title = (TextView) helper.getView(R.id.img_title);
                TextView img_class = (TextView) helper.getView(R.id.img_class);
                TextView tv_news_content = (TextView) helper.getView(R.id.tv_news_content);
                TextView tv_title_news = (TextView) helper.getView(R.id.tv_title_news);
                ImageView img_news_img = (ImageView) helper.getView(R.id.img_news);
                LinearLayout ll_item_news = (LinearLayout) helper.getView(R.id.ll_item_news);
                // The headline view gets the HTML-rendered ptitle while img_title gets the raw
                // ptitle string, and both img_class and tv_title_news show nttitle.
                tv_news_title.setText(Html.fromHtml(twoPostsNewItem.item.ptitle));
                img_class.setText(twoPostsNewItem.item.nttitle);
                img_title.setText(twoPostsNewItem.item.ptitle);
                Glide.with(mContext).
                        load(twoPostsNewItem.item.ncimg).
                        diskCacheStrategy(DiskCacheStrategy.ALL).
                        transform(new GlideRoundTransformB(mContext)).
                        into(img_news_img);
                tv_title_news.setText(twoPostsNewItem.item.nttitle);
                ll_item_news.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (IsHaveAppUtils.isApplicationAvilible(mContext, "com.bfqxproject")) {
                            IsHaveAppUtils.itentApp(mContext, "com.bfqxproject");
                        } else {
                            Intent intent = new Intent(mContext, GuideActivity.class);
                            intent.putExtra("state", 1);
                            mContext.startActivity(intent);
                        }
                    }
                });
                break;
            // Any other item type is left unbound.
            default:
                break;
        }
    }
    }
