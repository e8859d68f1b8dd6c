/*
 * The replay presenter fetches one playback by back id and the replay list for a room id. The view
 * receives a PlayModel, the list as a raw string, or an error signal.
 */
package com.braremex.searchrepaircar.contracl;

import com.braremex.searchrepaircar.base.BasePresenter;
import com.braremex.searchrepaircar.base.BaseView;
import com.braremex.searchrepaircar.modle.PlayModel;

public interface ReplayContract {
    interface ReplayView extends BaseView {
        void playBack(PlayModel model);

        void error();

        void FindBackList(String result);

    }

    interface ReplayPresenter extends BasePresenter {

        void getPlayBack(String backId);

        void getFindBack(String roomId);
    }
}
