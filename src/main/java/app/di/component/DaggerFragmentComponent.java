/*
 * Mirrors DaggerAppComponent for FragmentComponent: the builder keeps its type through chaining,
 * and build returns this subclass.
 */
package app.di.component;

import app.di.module.ApiModule;

/** The built form of FragmentComponent, under the name the pages use. */
public final class DaggerFragmentComponent extends FragmentComponent {
    /**
     * Private, so only Builder.build creates one.
     */
    private DaggerFragmentComponent(FragmentComponent.Builder builder) {
        super(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder extends FragmentComponent.FragmentComponentBuilder {
        @Override
        public Builder apiModule(ApiModule apiModule) {
            super.apiModule(apiModule);
            return this;
        }

        @Override
        public DaggerFragmentComponent build() {
            return new DaggerFragmentComponent(this);
        }
    }
}
