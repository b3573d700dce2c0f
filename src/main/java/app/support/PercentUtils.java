/*
 * Computes one element's share of an int array as a percentage rounded to decimalPlaces. It uses
 * largest-remainder rounding, so the rounded shares of all elements add up to exactly 100.
 */
package app.support;

/**
 * 百分比工具
 */
public class PercentUtils {
    // 取整并确保百分比加总为100
    public static double roundedPercent(int[] numbers, int index, int decimalPlaces) {
        // An index past the end of the array gives 0.
        if (numbers.length - 1 < index) {
            return 0;
        }
        // 数字总和
        double total = 0;
        // An all-zero array makes total 0, so every share and the result become NaN.
        for (int i : numbers) {
            total += i;
        }
        // 10的decimalPlaces次方
        double factor = Math.pow(10, decimalPlaces);
        // 百分比（此时已经分别 * factor 和 * 100）
        double[] percentages = new double[numbers.length];
        for (int i = 0; i < numbers.length; i++) {
            percentages[i] = numbers[i] / total * factor * 100;
        }
        // 目标总和
        double targetTotal = 100 * factor;
        // 向下取整，分割小数部分，方便扔
        double[] floorPercentages = new double[percentages.length];
        for (int i = 0; i < percentages.length; i++) {
            floorPercentages[i] = Math.floor(percentages[i]);
        }

        // 都向下取整后的总和
        double currentTotal = 0;
        for (double value : floorPercentages) {
            currentTotal += value;
        }

        // 取出余数
        double[] leftovers = new double[percentages.length];
        for (int i = 0; i < percentages.length; i++) {
            leftovers[i] = percentages[i] - floorPercentages[i];
        }

        // 差几个一分为100，就是几，循环次数 100 - 总和一百下
        double diff = targetTotal - currentTotal;
        // Hands out the missing units one at a time to the largest leftovers; ties go to the
        // lowest index. For {1,1,1} with 0 places, each share is 33.33 and the floors sum to 99,
        // so index 0 becomes 34.
        for (double i = 0; i < diff; i++) {
            // 记录最大值 以及 其下标
            double max = 0;
            int maxIndex = 0;
            for (int j = 0; j < leftovers.length; j++) {
                if (leftovers[j] > max) {
                    max = leftovers[j];
                    maxIndex = j;
                }
            }
            // 最大的 + 1，并 置零，防止重复使用
            floorPercentages[maxIndex]++;
            leftovers[maxIndex] = 0;
        }

        return floorPercentages[index] / factor;
    }

}
