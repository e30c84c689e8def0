package com.mycompany.iread.utils;

public interface Contants {
    public static final String PATH_SEPARATOR = ",";//路径分隔符
    /**
     * Slide type codes: 1 loads newer articles, 2 loads older ones.
     */
    public static final int SLIDE_TYPE_UP = 2; //"up"滑动, 浏览历史文章
    public static final int SLIDE_TYPE_DOWN = 1; //"down"滑动, 浏览最新文章
}
