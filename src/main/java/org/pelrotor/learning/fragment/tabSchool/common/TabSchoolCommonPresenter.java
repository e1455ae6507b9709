/*
 * Loads school news one page at a time for a single category and pushes each page to the view.
 * currentPage is state shared across calls. A refresh resets it to 1, while a load-more advances
 * it before the request and steps it back if that request fails, so the next attempt asks for the
 * same page.
 */
package org.pelrotor.learning.fragment.tabSchool.common;

import android.app.Activity;

import javax.inject.Inject;

import org.pelrotor.learning.R;
import org.pelrotor.learning.data.api.ApiService;
import org.pelrotor.learning.data.api.ResponseProtocol;
import org.pelrotor.learning.data.bean.common.LTListData;
import org.pelrotor.learning.data.bean.news.CommunityCategory;
import org.pelrotor.learning.data.bean.news.NewsDetails;
import org.pelrotor.learning.fragment.tabSchool.TabSchoolContract;
import org.pelrotor.learning.mvp.LTBasePresenter;
import org.pelrotor.learning.utils.logic.LTLogicUtils;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 表示学校（单独界面）界面逻辑代码的处理
 */
public class TabSchoolCommonPresenter extends LTBasePresenter<TabSchoolContract.View> implements TabSchoolContract.Presenter {

    private int currentPage = 1;
    private int pageSize = 20;

    @Inject
    public TabSchoolCommonPresenter(TabSchoolContract.View mView, ApiService mApiService) {
        super(mView, mApiService);
    }

    @Override
    public void requestNewsList(final Activity activity, final CommunityCategory category, final boolean clearData) {
        if (!isNetworkAvailable(activity)) {
            return;
        }

        String prompt = activity.getString(R.string.format_request_school_news_list_progress, category.getName());
        openProgressDialog(prompt);

        if (clearData) {
            currentPage = 1;
        } else {
            currentPage ++;
        }

        // 分类为精华时，设置为isBest的值。
        String categoryId = LTLogicUtils.isFeatureCategory(category.getId()) ? null : category.getId();
        boolean isBest = LTLogicUtils.isFeatureCategory(category.getId());
        // The best flag is sent only for the feature category and is otherwise null. In the other
        // case the real category id goes in categoryId instead, so only one of the two filters
        // carries a value.
        String best = isBest ? LTLogicUtils.boolToStr(isBest) : null;
        mApiService.newsList(currentPage, pageSize, categoryId, best).enqueue(
                new LTCallback<LTListData<NewsDetails>>(activity) {
                    @Override
                    protected void onResponseSuccess(Response<ResponseProtocol<LTListData<NewsDetails>>> response) {
                        long totalPages = response.body().data.getPages().getCountPage();
                        // More pages remain while the server's page count exceeds the page just
                        // loaded: with 5 pages, loading page 5 gives false and loading page 4
                        // gives true.
                        mView.endRefresh(totalPages > currentPage);
                        mView.refreshNewsList(response.body().data.getList(), clearData);
                    }

                    @Override
                    public void onFailure(Call<ResponseProtocol<LTListData<NewsDetails>>> call, Throwable t) {
                        super.onFailure(call, t);
                        if (!clearData) {
                            currentPage --;
                        }
                        // Passes true on failure regardless of the page count, the same value a
                        // success sends when more pages remain.
                        mView.endRefresh(true);
                    }
                });
    }
}
