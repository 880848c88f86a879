/*
 * Transaction codes that RequestHelp.getPost sends with header version 2.0.
 */
package com.bratafen.fsos.util;

public class SnbConstantUtil {
    public static final String CREDIT_APPLY = "snb.eloan.ecpms.credit.apply";
    public static final String REPAY_STATUS_QUERY = "snb.eloan.ecpms.repay.status.query";
}
