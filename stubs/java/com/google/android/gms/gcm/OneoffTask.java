// Stand-in for Google Play services' GCM OneoffTask (see GcmNetworkManager).
package com.google.android.gms.gcm;

public class OneoffTask extends Task {

    OneoffTask(Builder builder) {
        super(builder.service, builder.tag, builder.windowEnd);
    }

    public static class Builder {
        Class<? extends GcmTaskService> service;
        String tag;
        long windowEnd;

        public Builder setService(Class<? extends GcmTaskService> service) {
            this.service = service;
            return this;
        }

        public Builder setTag(String tag) {
            this.tag = tag;
            return this;
        }

        public Builder setExecutionWindow(long windowStartSeconds, long windowEndSeconds) {
            this.windowEnd = windowEndSeconds;
            return this;
        }

        public Builder setRequiredNetwork(int requiredNetworkState) {
            return this;
        }

        /**
         * This stub's build() checks nothing, while the Play services builder rejects a task that
         * has no service or no tag.
         */
        public OneoffTask build() {
            return new OneoffTask(this);
        }
    }
}
