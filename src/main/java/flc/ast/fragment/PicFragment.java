/*
 * Fills eight fixed image views from three child-tag lists that are fetched one after another. A
 * tapped image opens in ImageViewerActivity, and a tapped more row opens a whole list in
 * PicMoreActivity. The three ids in mHashId are requested in order, and each request starts only
 * after the previous one has succeeded. As a result mResList fills indices 0–2, then 3–4, then
 * 5–7, and mAllList gains one list per success. onClickCallback reads both lists by index and
 * checks their sizes first, because a tap can come before the requests finish or after one has
 * failed.
 */
package flc.ast.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.app.ActivityOptionsCompat;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.king.image.imageviewer.ImageViewerActivity;

import flc.ast.activity.PicMoreActivity;
import flc.ast.databinding.FragmentPicBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import sdgf.sdgd.sgfg.R;

import stark.common.api.StkResApi;
import stark.common.base.ResultCallback;
import stark.common.basic.base.BaseNoModelFragment;
import stark.common.bean.StkTagResBean;

public class PicFragment extends BaseNoModelFragment<FragmentPicBinding> {

    /**
     * Tag ids appended to the request URL. The list fetched for index i lands at mAllList position
     * i and is opened by llMore with the same digit.
     */
    String[] mHashId;
    /**
     * Flat list of the entries shown in iv0 to iv7; an entry's position here equals the digit of
     * its image view.
     */
    List<StkTagResBean> mResList;
    /**
     * One complete child-tag list per successful request, in request order.
     */
    List<List<StkTagResBean>> mAllList;

    /**
     * Created once in initView and assigned to the viewer configuration on every image tap.
     */
    private com.king.image.imageviewer.loader.a mImageLoader;

    @Override
    public int getPageType() {
        return 3;
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_pic;
    }

    @Override
    public void initView() {
        mImageLoader = new com.king.image.imageviewer.loader.a();
        // Every tap on these eleven views comes to onClickCallback, which tells them apart by id.
        mDataBinding.llMore0.setOnClickListener(this);
        mDataBinding.llMore1.setOnClickListener(this);
        mDataBinding.llMore2.setOnClickListener(this);
        mDataBinding.iv0.setOnClickListener(this);
        mDataBinding.iv1.setOnClickListener(this);
        mDataBinding.iv2.setOnClickListener(this);
        mDataBinding.iv3.setOnClickListener(this);
        mDataBinding.iv4.setOnClickListener(this);
        mDataBinding.iv5.setOnClickListener(this);
        mDataBinding.iv6.setOnClickListener(this);
        mDataBinding.iv7.setOnClickListener(this);
    }

    @Override
    public void initData() {
        mHashId = new String[]{
                "1JqUPILZfuP",
                "gqEghEwAhWZ",
                "WX9XaG8cdGF",
        };
        // Both lists start empty, so the size checks in onClickCallback ignore taps until
        // responses have been added.
        mResList = new ArrayList<>();
        mAllList = new ArrayList<>();
        String url = "http://resapi.example/api/tag/getChildTagList/" + mHashId[0];
        // This first request passes the fragment as owner, while the nested requests pass
        // getActivity().
        StkResApi.getChildTagList(this, url, new HashMap<>(), new ResultCallback() {
            @Override
            public void onResult(boolean isSuc, String msg, @Nullable Object data) {
                List<StkTagResBean> dataList = (List<StkTagResBean>) data;
                if (isSuc) {
                    mAllList.add(dataList);
                    // Takes the first three entries for iv0 to iv2; the response must hold at
                    // least three, or subList throws.
                    mResList.addAll(dataList.subList(0, 3));
                    // Glide is bound to mActivity, so these loads follow the activity's lifecycle
                    // rather than the fragment's.
                    Glide.with(mActivity).load(mResList.get(0).getUrl()).into(mDataBinding.iv0);
                    Glide.with(mActivity).load(mResList.get(1).getUrl()).into(mDataBinding.iv1);
                    Glide.with(mActivity).load(mResList.get(2).getUrl()).into(mDataBinding.iv2);

                    // Started only inside the first request's success branch. This keeps the order
                    // of entries in mResList and mAllList fixed.
                    String url = "http://resapi.example/api/tag/getChildTagList/" + mHashId[1];
                    StkResApi.getChildTagList(getActivity(), url, new HashMap<>(), new ResultCallback() {
                        @Override
                        public void onResult(boolean isSuc, String msg, @Nullable Object data) {
                            List<StkTagResBean> dataList = (List<StkTagResBean>) data;
                            if (isSuc) {
                                mAllList.add(dataList);
                                // Only two entries are taken here, at indices 3 and 4 for iv3 and
                                // iv4.
                                mResList.addAll(dataList.subList(0, 2));
                                Glide.with(mActivity).load(mResList.get(3).getUrl()).into(mDataBinding.iv3);
                                Glide.with(mActivity).load(mResList.get(4).getUrl()).into(mDataBinding.iv4);

                                // Runs only after the second request has succeeded. A failure at
                                // any step ends the chain and leaves the later views empty.
                                String url = "http://resapi.example/api/tag/getChildTagList/" + mHashId[2];
                                StkResApi.getChildTagList(getActivity(), url, new HashMap<>(), new ResultCallback() {
                                    @Override
                                    public void onResult(boolean isSuc, String msg, @Nullable Object data) {
                                        List<StkTagResBean> dataList = (List<StkTagResBean>) data;
                                        if (isSuc) {
                                            mAllList.add(dataList);
                                            // Three more entries land at indices 5 to 7, so 3 + 2
                                            // + 3 = 8 entries once all three requests succeed, one
                                            // per image view.
                                            mResList.addAll(dataList.subList(0, 3));
                                            Glide.with(mActivity).load(mResList.get(5).getUrl()).into(mDataBinding.iv5);
                                            Glide.with(mActivity).load(mResList.get(6).getUrl()).into(mDataBinding.iv6);
                                            Glide.with(mActivity).load(mResList.get(7).getUrl()).into(mDataBinding.iv7);
                                        } else {
                                            ToastUtils.showShort(msg);
                                        }
                                    }
                                });
                            } else {
                                ToastUtils.showShort(msg);
                            }
                        }
                    });
                } else {
                    // A failed first request shows the server message and starts neither later
                    // request, so both lists stay empty.
                    ToastUtils.showShort(msg);
                }
            }
        });
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClickCallback(View view) {
        // Each tap rewrites the shared INSTANCE field by field and hands over only the tapped URL,
        // so the viewer opens a one-item list. A tap on an image or a more row whose request has
        // not succeeded yet opens nothing.
        com.king.image.imageviewer.c viewerConfig = com.king.image.imageviewer.c.INSTANCE;
        switch (view.getId()) {
            case R.id.iv0: {
                // size() <= 0 means the first response has not been added yet. Every image case
                // uses this pattern with its own index.
                if (mResList.size() <= 0) {
                    break;
                }
                String url = mResList.get(0).getUrl();
                viewerConfig.a = null;
                viewerConfig.b = null;
                viewerConfig.c = R.style.ImageViewerTheme;
                viewerConfig.d = 3;
                ArrayList list = new ArrayList<>();
                list.add(url);
                viewerConfig.a = list;
                viewerConfig.b = mImageLoader;
                // The tapped thumbnail is passed as the shared element under the name
                // shared_element.
                startActivity(new Intent(getContext(), ImageViewerActivity.class),
                        ActivityOptionsCompat.makeSceneTransitionAnimation(getActivity(), view, "shared_element").toBundle());
            }
            break;
            case R.id.iv1: {
                if (mResList.size() <= 1) {
                    break;
                }
                String url = mResList.get(1).getUrl();
                viewerConfig.a = null;
                viewerConfig.b = null;
                viewerConfig.c = R.style.ImageViewerTheme;
                viewerConfig.d = 3;
                ArrayList list = new ArrayList<>();
                list.add(url);
                viewerConfig.a = list;
                viewerConfig.b = mImageLoader;
                startActivity(new Intent(getContext(), ImageViewerActivity.class),
                        ActivityOptionsCompat.makeSceneTransitionAnimation(getActivity(), view, "shared_element").toBundle());
            }
            break;
            case R.id.iv2: {
                if (mResList.size() <= 2) {
                    break;
                }
                String url = mResList.get(2).getUrl();
                viewerConfig.a = null;
                viewerConfig.b = null;
                viewerConfig.c = R.style.ImageViewerTheme;
                viewerConfig.d = 3;
                ArrayList list = new ArrayList<>();
                list.add(url);
                viewerConfig.a = list;
                viewerConfig.b = mImageLoader;
                startActivity(new Intent(getContext(), ImageViewerActivity.class),
                        ActivityOptionsCompat.makeSceneTransitionAnimation(getActivity(), view, "shared_element").toBundle());
            }
            break;
            case R.id.iv3: {
                // iv3 needs four entries, and these exist only after the second request has added
                // its two.
                if (mResList.size() <= 3) {
                    break;
                }
                String url = mResList.get(3).getUrl();
                viewerConfig.a = null;
                viewerConfig.b = null;
                viewerConfig.c = R.style.ImageViewerTheme;
                viewerConfig.d = 3;
                ArrayList list = new ArrayList<>();
                list.add(url);
                viewerConfig.a = list;
                viewerConfig.b = mImageLoader;
                startActivity(new Intent(getContext(), ImageViewerActivity.class),
                        ActivityOptionsCompat.makeSceneTransitionAnimation(getActivity(), view, "shared_element").toBundle());
            }
            break;
            case R.id.iv4: {
                // iv4 needs five entries, which is exactly what the first two requests supply
                // together.
                if (mResList.size() <= 4) {
                    break;
                }
                String url = mResList.get(4).getUrl();
                viewerConfig.a = null;
                viewerConfig.b = null;
                viewerConfig.c = R.style.ImageViewerTheme;
                viewerConfig.d = 3;
                ArrayList list = new ArrayList<>();
                list.add(url);
                viewerConfig.a = list;
                viewerConfig.b = mImageLoader;
                startActivity(new Intent(getContext(), ImageViewerActivity.class),
                        ActivityOptionsCompat.makeSceneTransitionAnimation(getActivity(), view, "shared_element").toBundle());
            }
            break;
            case R.id.iv5: {
                // iv5 to iv7 are refused until the third request succeeds, because the first two
                // supply only five entries.
                if (mResList.size() <= 5) {
                    break;
                }
                String url = mResList.get(5).getUrl();
                viewerConfig.a = null;
                viewerConfig.b = null;
                viewerConfig.c = R.style.ImageViewerTheme;
                viewerConfig.d = 3;
                ArrayList list = new ArrayList<>();
                list.add(url);
                viewerConfig.a = list;
                viewerConfig.b = mImageLoader;
                startActivity(new Intent(getContext(), ImageViewerActivity.class),
                        ActivityOptionsCompat.makeSceneTransitionAnimation(getActivity(), view, "shared_element").toBundle());
            }
            break;
            case R.id.iv6: {
                if (mResList.size() <= 6) {
                    break;
                }
                String url = mResList.get(6).getUrl();
                viewerConfig.a = null;
                viewerConfig.b = null;
                viewerConfig.c = R.style.ImageViewerTheme;
                viewerConfig.d = 3;
                ArrayList list = new ArrayList<>();
                list.add(url);
                viewerConfig.a = list;
                viewerConfig.b = mImageLoader;
                startActivity(new Intent(getContext(), ImageViewerActivity.class),
                        ActivityOptionsCompat.makeSceneTransitionAnimation(getActivity(), view, "shared_element").toBundle());
            }
            break;
            case R.id.iv7: {
                if (mResList.size() <= 7) {
                    break;
                }
                String url = mResList.get(7).getUrl();
                viewerConfig.a = null;
                viewerConfig.b = null;
                viewerConfig.c = R.style.ImageViewerTheme;
                viewerConfig.d = 3;
                ArrayList list = new ArrayList<>();
                list.add(url);
                viewerConfig.a = list;
                viewerConfig.b = mImageLoader;
                startActivity(new Intent(getContext(), ImageViewerActivity.class),
                        ActivityOptionsCompat.makeSceneTransitionAnimation(getActivity(), view, "shared_element").toBundle());
            }
            break;
            case R.id.llMore0:
                // PicMoreActivity reads its row through static fields, so both are set before it
                // is started.
                if (mAllList.size() <= 0) {
                    break;
                }
                PicMoreActivity.sPos = 0;
                PicMoreActivity.sResBeanList = mAllList.get(0);
                startActivity(PicMoreActivity.class);
                break;
            case R.id.llMore1:
                // mAllList gains one list per successful request. llMore1 therefore works only
                // after the second request, and llMore2 only after the third.
                if (mAllList.size() <= 1) {
                    break;
                }
                PicMoreActivity.sPos = 1;
                // The whole second child-tag list is handed over, not just the two entries shown
                // in iv3 and iv4.
                PicMoreActivity.sResBeanList = mAllList.get(1);
                startActivity(PicMoreActivity.class);
                break;
            case R.id.llMore2:
                if (mAllList.size() <= 2) {
                    break;
                }
                PicMoreActivity.sPos = 2;
                PicMoreActivity.sResBeanList = mAllList.get(2);
                startActivity(PicMoreActivity.class);
                break;
        }
    }
}
