/*
 * Subclass of AppComponent whose builder keeps its own type through chained calls, so build
 * returns a DaggerAppComponent.
 */
package app.di.component;

import app.di.module.ApiModule;
import app.di.module.AppModule;

/** The built form of AppComponent, under the name the screens use. */
public final class DaggerAppComponent extends AppComponent {
    private DaggerAppComponent(AppComponent.Builder builder) {
        super(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * The overrides only narrow the return type, and the private constructor leaves this builder
     * as the only way to create one.
     */
    public static final class Builder extends AppComponent.AppComponentBuilder {
        @Override
        public Builder appModule(AppModule appModule) {
            super.appModule(appModule);
            return this;
        }

        @Override
        public Builder apiModule(ApiModule apiModule) {
            super.apiModule(apiModule);
            return this;
        }

        @Override
        public DaggerAppComponent build() {
            return new DaggerAppComponent(this);
        }
    }
}
