// Stand-in for the ad SDK's (Pangle CSJ / GroMore) ad request, which is not served: the stand-in
// loader reads only the ad count and the accepted size; the code id, orientation and mediation part
// have nothing to steer, since every ad is the same placeholder.
package com.bytedance.sdk.openadsdk;

import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot;

public class AdSlot {

    final int acceptedWidth;
    final int acceptedHeight;
    final int adCount;

    private AdSlot(Builder builder) {
        this.acceptedWidth = builder.acceptedWidth;
        this.acceptedHeight = builder.acceptedHeight;
        this.adCount = builder.adCount;
    }

    public static class Builder {
        private int acceptedWidth;
        private int acceptedHeight;
        private int adCount = 1;

        /**
         * Ignored here; the SDK loads ads for the placement this code id names.
         */
        public Builder setCodeId(String codeId) {
            return this;
        }

        public Builder setOrientation(int orientation) {
            return this;
        }

        public Builder setImageAcceptedSize(int width, int height) {
            this.acceptedWidth = width;
            this.acceptedHeight = height;
            return this;
        }

        public Builder setAdCount(int adCount) {
            this.adCount = adCount;
            return this;
        }

        public Builder setMediationAdSlot(MediationAdSlot mediationAdSlot) {
            return this;
        }

        public AdSlot build() {
            return new AdSlot(this);
        }
    }
}
