package app.common.client.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

/**
 * A pager page: builds its view with onCreateContentView, then runs initView and initData. lazyLoad
 * runs each time the pager shows the page, with isVisibleToUser already set, and once after initData
 * when the page is visible from the start.
 */
public abstract class BaseFragment extends Fragment {

    /**
     * The pager can set this before the view exists, so onCreateView reads it too.
     */
    protected boolean isVisibleToUser;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = onCreateContentView(inflater, container, savedInstanceState);
        initView(view);
        initData(view);
        // Covers a hint that arrived before the view existed, when setUserVisibleHint skipped
        // lazyLoad.
        if (isVisibleToUser) {
            lazyLoad();
        }
        return view;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        this.isVisibleToUser = isVisibleToUser;
        // lazyLoad runs again each time the page is shown, so it must cope with repeated calls.
        if (isVisibleToUser && getView() != null) {
            lazyLoad();
        }
    }

    public abstract View onCreateContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState);

    public abstract void initView(View view);

    public abstract void initData(View view);

    public abstract void lazyLoad();

    public abstract String getPageName();
}
