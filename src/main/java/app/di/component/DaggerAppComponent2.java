package app.di.component;

import app.di.module.ApiModule;

/** The built form of AppComponent2, under the name the pages use. */
public final class DaggerAppComponent2 extends AppComponent2 {
    private DaggerAppComponent2(AppComponent2.Builder builder) {
        super(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder extends AppComponent2.AppComponentBuilder {
        @Override
        public Builder apiModule(ApiModule apiModule) {
            super.apiModule(apiModule);
            return this;
        }

        @Override
        public DaggerAppComponent2 build() {
            return new DaggerAppComponent2(this);
        }
    }
}
