/*
 * Dagger factory that builds a DepartmeantIMPresenter from a provider of the department view; each
 * get() reads a view from the provider and returns a new presenter.
 */
package com.renvanex.aq.mobilecenter.presenter.colleague;

import com.renvanex.aq.mobilecenter.presenter.iView.IMyDepartmentView;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DepartmeantIMPresenter_Factory implements Factory<DepartmeantIMPresenter> {
    private final Provider<IMyDepartmentView> iDepartmeantViewProvider;

    public DepartmeantIMPresenter_Factory(Provider<IMyDepartmentView> iDepartmeantViewProvider) {
        this.iDepartmeantViewProvider = iDepartmeantViewProvider;
    }

    @Override
    public DepartmeantIMPresenter get() {
        // Delegates to provideInstance, so get() and the static path build the presenter the same
        // way.
        return provideInstance(iDepartmeantViewProvider);
    }

    public static DepartmeantIMPresenter provideInstance(Provider<IMyDepartmentView> iDepartmeantViewProvider) {
        return new DepartmeantIMPresenter(iDepartmeantViewProvider.get());
    }

    public static DepartmeantIMPresenter_Factory create(Provider<IMyDepartmentView> iDepartmeantViewProvider) {
        return new DepartmeantIMPresenter_Factory(iDepartmeantViewProvider);
    }

    /**
     * Builds a presenter directly from a view, without going through a provider.
     */
    public static DepartmeantIMPresenter newDepartmeantIMPresenter(IMyDepartmentView iMyDepartmentView) {
        return new DepartmeantIMPresenter(iMyDepartmentView);
    }
}
