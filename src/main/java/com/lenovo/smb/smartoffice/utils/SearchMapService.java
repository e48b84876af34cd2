/*
 * Tells whether a point lies within r meters of a company's stored coordinates, using the
 * haversine great-circle distance on a sphere of radius 6371 km.
 */
package com.lenovo.smb.smartoffice.utils;

import com.lenovo.smb.smartoffice.bean.Company;

import java.math.BigDecimal;

/**
 * 检查经纬度报税否在附近
 */

public class SearchMapService {
    public static final int DEFAULT_DIV_SCALE = 6;//设置保留位数

    /**
     * 检查经纬度报税否在附近
     */
    public static Boolean check(Company company, Double lat, Double lag, Integer r) { //r为矩圆半径，单位是米
        double R = 6371;//地球半径
        double a, b;
        // Degree differences become radians rounded half-even to six decimals; for example, a
        // 0.001° latitude gap gives 0.000017 rad, so d comes out near 108 m instead of about 111
        // m.
        BigDecimal latE = (new BigDecimal(String.valueOf(company.getLat().doubleValue()- lat.doubleValue())).multiply(new BigDecimal(String.valueOf(Math.PI))).divide(new BigDecimal(String.valueOf(180)), DEFAULT_DIV_SCALE, BigDecimal.ROUND_HALF_EVEN));
        a = Double.valueOf(latE.toString());
        String s = (new BigDecimal(String.valueOf(company.getLag().doubleValue() - lag.doubleValue())).multiply(new BigDecimal(String.valueOf(Math.PI))).divide(new BigDecimal(String.valueOf(180)), DEFAULT_DIV_SCALE, BigDecimal.ROUND_HALF_EVEN)).toString();
        b = Double.valueOf(s);
        double sinx = Math.sin(a / 2);
        double siny = Math.sin(b / 2);
        double h = sinx * sinx + Math.cos(company.getLat()* Math.PI / 180) * Math.cos(lat* Math.PI / 180) * siny * siny;
        double c = 2 * Math.atan2(Math.sqrt(h), Math.sqrt(1 - h));
        double d = R * c * 1000;//d就是两个坐标之间的直线距离，单位是米
        // A distance exactly equal to r counts as inside.
        if (d > Double.valueOf(String.valueOf(r))) {    //大于警戒圈半径
            return false;
        }
        return true;    //范围内
    }
}
