package com.umpay.quickpay;

/** Stand-in for the Umpay SDK's payment info bean, passed in empty by the app. */
public class UmpPayInfoBean {
}
