/*
 * Presenter for the learning-interest screen, which holds the tags the user picks, per category.
 * requestInterestList fetches the user's saved interests and then chains courseCategoryList, which
 * fetches the category tree; in that tree, each second-level category is a parent and its children
 * are the pickable tags. selectedPosMap maps a parent id to the indexes of picked children. It is
 * built lazily from the saved interests and then changed only through
 * getMaxSelectedNumber(parentId, set). completeStatistics turns the map back into category ids,
 * checks the count, posts them, and on success stores the result in Shared before calling back the
 * view.
 */
package org.pelrotor.learning.activity.learningInterestStatistics;

import android.app.Activity;

import com.qiniu.android.utils.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;

import org.pelrotor.learning.R;
import org.pelrotor.learning.data.Shared;
import org.pelrotor.learning.data.api.ApiService;
import org.pelrotor.learning.data.api.ResponseProtocol;
import org.pelrotor.learning.data.bean.course.CourseCategory;
import org.pelrotor.learning.data.bean.course.CourseCategoryList;
import org.pelrotor.learning.data.bean.learningInterest.LearningInterest;
import org.pelrotor.learning.mvp.LTBasePresenter;

import retrofit2.Response;

public class LearningInterestStatisticsPresenter extends LTBasePresenter<LearningInterestStatisticsContract.View> implements LearningInterestStatisticsContract.Presenter {

    /**
     * Saved interests from the first request; getSelectedPosMap reads it, so that map must not be
     * built before this is set.
     */
    private List<LearningInterest> interestList;

    /**
     * Null until first read; once built it is kept and edited in place, so later category reloads
     * do not rebuild it.
     */
    private HashMap<String, Set<Integer>> selectedPosMap;

    List<CourseCategory> categoryList = new ArrayList<>();
    /**
     * Parent id to parent category, filled together with categoryList; used to turn child indexes
     * back into ids.
     */
    private HashMap<String, CourseCategory> categoryHashMap = new HashMap<>();
    private static final int MAX_SELECT_TAG_NUMBER = 5;

    @Inject
    public LearningInterestStatisticsPresenter(LearningInterestStatisticsContract.View mView, ApiService mApiService) {
        super(mView, mApiService);
    }

    @Override
    public void completeStatistics(Activity activity) {

        final List<String> categoryIds = getSelectedCategoryIds();
        // Stops before any dialog or request when there is no network or the count check fails
        // (the check shows its own toast).
        if (!isNetworkAvailable(activity) || !checkInterest(activity, categoryIds)) {
            return;
        }

        openProgressDialog(activity, R.string.learning_interest_statistics_progress);

        final Shared shared = new Shared(activity);
        String customerId = shared.getId();
        // Ids are sent as one comma-joined string, for example ["3", "7"] becomes "3,7"; the same
        // string is stored in Shared on success.
        final String categoryIdsStr = StringUtils.join(categoryIds.toArray(new String[categoryIds.size()]), ",");

        mApiService.completeLearningInterest(customerId, categoryIdsStr)
                .enqueue(new LTCallback<Object>(activity) {
                    @Override
                    protected void onResponseSuccess(Response<ResponseProtocol<Object>> response) {
                        // Shared gets the tag count, the token from the response, and the joined
                        // ids before the view is notified. The view then finishes the screen first
                        // and registers the push tags second.
                        shared.putTagNumber(String.valueOf(categoryIds != null ? categoryIds.size() : 0));
                        shared.putToken(response.body().token);
                        shared.putInterestTag(categoryIdsStr);

                        mView.completeStatistics();
                        mView.setAliasTag(categoryIds);
                    }
                });
    }

    private boolean checkInterest(Activity activity, List<String> categoryIds) {
        boolean result = true;

        // Accepts 1 to 5 ids; an empty list or more than MAX_SELECT_TAG_NUMBER shows the count
        // error and blocks the submit.
        if (categoryIds == null || categoryIds.size() <= 0 || categoryIds.size() > MAX_SELECT_TAG_NUMBER) {
            result = false;
            inputToast(activity, R.string.err_msg_learning_interest_statistics_count);
        }

        return result;
    }

    @Override
    public void requestInterestList(final Activity activity, String customerId) {
        if (!isNetworkAvailable(activity)) {
            return;
        }

        openProgressDialog(activity, R.string.request_leaning_interest_area);
        // The category list is requested only after the saved interests arrive, so that
        // interestList is set before getSelectedPosMap first runs.
        mApiService.selectedLearningInterest(customerId).enqueue(new LTCallback<List<LearningInterest>>(activity) {
            @Override
            protected void onResponseSuccess(Response<ResponseProtocol<List<LearningInterest>>> response) {
                interestList = response.body().data;

                courseCategoryList(activity);
            }
        });

    }

    @Override
    public int getMaxSelectedNumber(String parentId, Set<Integer> selectPosSet) {
        HashMap<String, Set<Integer>> selectedPosMap = getSelectedPosMap();

        if (selectPosSet != null && selectPosSet.size() > 0) {
            selectedPosMap.put(parentId, selectPosSet);
        } else {
            selectedPosMap.remove(parentId);
        }

        return getMaxSelectedNumber(selectedPosMap);
    }

    @Override
    public int getMaxSelectedNumber() {
        return getMaxSelectedNumber(getSelectedPosMap());
    }

    @Override
    public boolean isEnableComplete(int maxSelectedCount) {
        return maxSelectedCount < MAX_SELECT_TAG_NUMBER;
    }

    /**
     * Adds up the set sizes over all parents and subtracts the total from 5. For example,
     * {a:{0,2}, b:{1}} gives 3 picked and returns 2; a total above 5 returns 0 instead of a
     * negative number.
     */
    private int getMaxSelectedNumber(HashMap<String, Set<Integer>> selectedPosMap) {
        int selectedNum = 0;
        for(String parentId : selectedPosMap.keySet()) {
            Set<Integer> selectPos = selectedPosMap.get(parentId);
            selectedNum += selectPos != null ? selectPos.size() : 0;
        }

        int maxCount = 0;
        if(MAX_SELECT_TAG_NUMBER >= selectedNum) {
            maxCount = MAX_SELECT_TAG_NUMBER - selectedNum;
        }
        return maxCount;
    }

    private void courseCategoryList(final Activity activity) {
        if (!isNetworkAvailable(activity)) {
            return;
        }

        openProgressDialog(activity, R.string.request_leaning_interest_area);
        mApiService.getCourseCategoryList()
                .enqueue(new LTCallback<CourseCategoryList>(activity) {
                    @Override
                    protected void onResponseSuccess(Response<ResponseProtocol<CourseCategoryList>> response) {
                        // Both collections are cleared first so that a repeat response does not
                        // duplicate entries.
                        categoryList.clear();
                        categoryHashMap.clear();
                        for (CourseCategory category : response.body().data.getCategoryList()) {
                            // Only second-level categories are kept; each one becomes a parent
                            // whose children are shown as tags.
                            for (CourseCategory parent : category.getChildren()) {
                                categoryList.add(parent);
                                categoryHashMap.put(parent.getId(), parent);
                            }
                        }

                        mView.refreshLearningInterest(categoryList, getSelectedPosMap());
                    }
                });
    }

    /**
     * On first call, each saved interest is matched to its parent in categoryHashMap and to the
     * first child with an equal id, and that child's index is recorded. Interests whose parent is
     * not in the tree are skipped; an interest with no matching child still leaves an empty set
     * under its parent.
     */
    private HashMap<String, Set<Integer>> getSelectedPosMap() {
        if (null == selectedPosMap) {
            selectedPosMap = new HashMap<>();
            for (LearningInterest interest : interestList) {
                CourseCategory category = categoryHashMap.get(interest.getParentId());
                if (null == category) {
                    continue;
                }

                Set<Integer> selectedPos = selectedPosMap.get(interest.getParentId());
                if (null == selectedPos) {
                    selectedPos = new HashSet<>();
                    selectedPosMap.put(interest.getParentId(), selectedPos);
                }

                for (int i = 0; i < category.getChildren().size(); i++) {
                    CourseCategory childCategory = category.getChildren().get(i);
                    if (interest.getCategoryId().equals(childCategory.getId())) {
                        selectedPos.add(i);
                        break;
                    }
                }
            }
        }

        return selectedPosMap;
    }

    /**
     * Reverses the map: each stored index is looked up in its parent's children to get the
     * category id. The order follows HashMap iteration, not screen order.
     */
    public List<String> getSelectedCategoryIds() {
        List<String> selectedCategoryIds = new ArrayList<>();
        HashMap<String, Set<Integer>> selectedPosMap = getSelectedPosMap();
        for (String parentId : selectedPosMap.keySet()) {
            Set<Integer> selectedPosSet = selectedPosMap.get(parentId);
            List<CourseCategory> categoryList = categoryHashMap.get(parentId).getChildren();
            for (Integer integer : selectedPosSet) {
                selectedCategoryIds.add(categoryList.get(integer).getId());
            }
        }

        return selectedCategoryIds;
    }
}
