package com.ixvonix.lib;

import android.os.Message;
import android.view.View;

import com.norsalix.art.database.entity.Gift;
import com.norsalix.art.model.Achievement;
import com.norsalix.art.model.GifInfo;
import com.norsalix.art.model.PaintingTaskBrief;
import com.norsalix.art.model.VipCoupon;

import java.lang.reflect.Constructor;
import java.util.Comparator;
import kotlin.Pair;
import kotlin.collections.EmptyList;
import kotlin.comparisons.ComparisonsKt;

public final class SortComparator2 implements Comparator {
    public final int kind;

    public SortComparator2(int i) {
        this.kind = i;
    }

    public static char charAtOrNull(int i, String str) {
        return i >= str.length() ? '\u0000' : str.charAt(i);
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                Integer achievementId = ((Achievement) obj).getAchievementId();
                EmptyList order = EmptyList.INSTANCE;
                order.indexOf(achievementId);
                // The order list is empty, so every position is -1.
                Integer missingIndex = -1;
                order.indexOf(((Achievement) obj2).getAchievementId());
                return ComparisonsKt.compareValues(missingIndex, missingIndex);
            }
            case 1:
                return ComparisonsKt.compareValues(((BadgeInfo) obj2).collectedTime, ((BadgeInfo) obj).collectedTime);
            case 2:
                return ComparisonsKt.compareValues(((VipCoupon) obj2).getTimestamp(), ((VipCoupon) obj).getTimestamp());
            case 3:
                return ComparisonsKt.compareValues(((PaintingTaskBrief) obj2).getDailyTime(), ((PaintingTaskBrief) obj).getDailyTime());
            case 4:
                return ComparisonsKt.compareValues(((PaintingTaskBrief) obj2).getDailyTime(), ((PaintingTaskBrief) obj).getDailyTime());
            case 5:
                return ComparisonsKt.compareValues(Integer.valueOf(((Constructor) obj2).getParameterTypes().length), Integer.valueOf(((Constructor) obj).getParameterTypes().length));
            case 8:
                return ComparisonsKt.compareValues((Float) ((Pair) obj2).getSecond(), (Float) ((Pair) obj).getSecond());
            case 9:
                return ComparisonsKt.compareValues(Integer.valueOf(((GifInfo) obj2).getPriority()), Integer.valueOf(((GifInfo) obj).getPriority()));
            case 10:
                return ComparisonsKt.compareValues(Integer.valueOf(((BannerItem) obj2).info.priority), Integer.valueOf(((BannerItem) obj).info.priority));
            case 11:
                return ((Comparable) obj).compareTo((Comparable) obj2);
            case 12: {
                // Natural order: runs of digits compare by numeric value, leading zeros and spaces are skipped.
                String left = obj.toString();
                String right = obj2.toString();
                int leftIndex = 0;
                int rightIndex = 0;
                while (true) {
                    char leftChar = charAtOrNull(leftIndex, left);
                    char rightChar = charAtOrNull(rightIndex, right);
                    int leftZeros = 0;
                    while (Character.isSpaceChar(leftChar) || leftChar == '0') {
                        if (leftChar == '0') {
                            leftZeros++;
                        } else {
                            leftZeros = 0;
                        }
                        leftIndex++;
                        leftChar = charAtOrNull(leftIndex, left);
                    }
                    int rightZeros = 0;
                    while (Character.isSpaceChar(rightChar) || rightChar == '0') {
                        if (rightChar == '0') {
                            rightZeros++;
                        } else {
                            rightZeros = 0;
                        }
                        rightIndex++;
                        rightChar = charAtOrNull(rightIndex, right);
                    }
                    if (Character.isDigit(leftChar) && Character.isDigit(rightChar)) {
                        String leftDigits = left.substring(leftIndex);
                        String rightDigits = right.substring(rightIndex);
                        int leftDigitIndex = 0;
                        int rightDigitIndex = 0;
                        int result = 0;
                        while (true) {
                            char leftDigit = charAtOrNull(leftDigitIndex, leftDigits);
                            char rightDigit = charAtOrNull(rightDigitIndex, rightDigits);
                            if (!Character.isDigit(leftDigit) && !Character.isDigit(rightDigit)) {
                                break;
                            }
                            if (!Character.isDigit(leftDigit)) {
                                result = -1;
                                break;
                            }
                            if (!Character.isDigit(rightDigit)) {
                                result = 1;
                                break;
                            }
                            if (leftDigit < rightDigit) {
                                if (result == 0) {
                                    result = -1;
                                }
                            } else if (leftDigit > rightDigit) {
                                if (result == 0) {
                                    result = 1;
                                }
                            } else if (leftDigit == '\u0000' && rightDigit == '\u0000') {
                                break;
                            }
                            leftDigitIndex++;
                            rightDigitIndex++;
                        }
                        if (result != 0) {
                            return result;
                        }
                    }
                    if (leftChar == 0 && rightChar == 0) {
                        return leftZeros - rightZeros;
                    }
                    if (leftChar < rightChar) {
                        return -1;
                    }
                    if (leftChar > rightChar) {
                        return 1;
                    }
                    leftIndex++;
                    rightIndex++;
                }
            }
            case 13:
                return ComparisonsKt.compareValues(Long.valueOf(((Gift) obj2).updatedTime), Long.valueOf(((Gift) obj).updatedTime));
            case 15:
                return ComparisonsKt.compareValues((Long) ((Pair) obj2).getSecond(), (Long) ((Pair) obj).getSecond());
            case 16:
                return ComparisonsKt.compareValues(Long.valueOf(((Message) obj).getWhen()), Long.valueOf(((Message) obj2).getWhen()));
            case 17:
                return ((View) obj).getTop() - ((View) obj2).getTop();
            case 18:
                return ComparisonsKt.compareValues(((PaintingTaskBrief) obj2).getCreatedAt(), ((PaintingTaskBrief) obj).getCreatedAt());
            case 19:
                return ComparisonsKt.compareValues(((PaintingTaskBrief) obj2).getCreatedAt(), ((PaintingTaskBrief) obj).getCreatedAt());
            case 20:
                return ComparisonsKt.compareValues(((PaintingTaskBrief) obj2).getLikes(), ((PaintingTaskBrief) obj).getLikes());
            default:
                return ComparisonsKt.compareValues(((PaintingTaskBrief) obj2).getLikes(), ((PaintingTaskBrief) obj).getLikes());
        }
    }
}
