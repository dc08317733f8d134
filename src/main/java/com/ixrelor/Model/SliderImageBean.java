package com.ixrelor.Model;

/**
 * Payload type of BannerModelBean; no members are used.
 */
public class SliderImageBean {
}
