/*
 * Dagger component implementation of WXPayConponent, obtained through its nested Builder. build
 * requires both a WXPayModule and an LTApplicationComponent. Each setter throws
 * NullPointerException on null, and build throws IllegalStateException if either was never set.
 * Neither value is kept after construction: initialize is empty and inject runs a no-op members
 * injector, so injecting a WXPayEntryActivity sets none of its fields.
 */
package org.pelrotor.learning.wxapi;

import dagger.internal.MembersInjectors;

import org.pelrotor.learning.LTApplicationComponent;

public final class DaggerWXPayConponent implements WXPayConponent {
  private DaggerWXPayConponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
  }

  @Override
  public void inject(WXPayEntryActivity activity) {
    MembersInjectors.<WXPayEntryActivity>noOp().injectMembers(activity);
  }

  public static final class Builder {
    private WXPayModule wXPayModule;
    private LTApplicationComponent lTApplicationComponent;
    
    private Builder() {}
    
    /**
     * Example: calling build after only wXPayModule(...) throws, naming the missing
     * lTApplicationComponent.
     */
    public WXPayConponent build() {
      if (wXPayModule == null) {
        throw new IllegalStateException("wXPayModule must be set");
      }
      if (lTApplicationComponent == null) {
        throw new IllegalStateException("lTApplicationComponent must be set");
      }
      return new DaggerWXPayConponent(this);
    }
    
    public Builder wXPayModule(WXPayModule wXPayModule) {
      if (wXPayModule == null) {
        throw new NullPointerException("wXPayModule");
      }
      this.wXPayModule = wXPayModule;
      return this;
    }
    
    public Builder lTApplicationComponent(LTApplicationComponent lTApplicationComponent) {
      if (lTApplicationComponent == null) {
        throw new NullPointerException("lTApplicationComponent");
      }
      this.lTApplicationComponent = lTApplicationComponent;
      return this;
    }
  }
}
