// Stand-in for the Xiaomi MiMo ad SDK (an ad service, not rebuilt here): the reward a watched video grants.
package com.xiaomi.ad.mediation.rewardvideoad;

public class MMAdReward {
}
