package com.prilania.cy.jz.net;

/**
 * The backend's answer: code 0 and the data, or another code and a message.
 */
public class ApiResult<T> {
    private int code;
    private String msg;
    private T data;

    public int getCode() { return code; }

    public String getMsg() { return msg; }

    public T getData() { return data; }
}
