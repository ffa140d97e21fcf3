package com.sydevex.baseframework.model.ad;

import com.sydevex.baseframework.model.ResVO;

/**
 * An advertisement: its picture, its title and where a tap on it leads.
 */
public class Adver {

    public String title;
    public String logoUrl;
    public ResVO resVO;
}
