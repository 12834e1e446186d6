/*
 * Stand-in for the maker's framework stark.common, which no registry serves.
 */
package stark.common.basic.adaptermutil;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseProviderMultiAdapter;
import com.chad.library.adapter.base.provider.BaseItemProvider;

import java.util.List;

/**
 * A provider adapter whose rows all take the view type of the provider added last.
 */
public class StkProviderMultiAdapter<T> extends BaseProviderMultiAdapter<T> {
    private int mItemType;

    @Override
    public void addItemProvider(@NonNull BaseItemProvider<T> provider) {
        mItemType = provider.getItemViewType();
        super.addItemProvider(provider);
    }

    @Override
    protected int getItemType(@NonNull List<? extends T> data, int position) {
        return mItemType;
    }
}
