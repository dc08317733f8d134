// Stands in for the QuickBlox SDK (a video-call service that is not rebuilt): a user account of the service.
package com.quickblox.users.model;

import java.io.Serializable;

public class QBUser implements Serializable {

    private Integer id;
    private String login;
    private String password;
    private String fullName;

    public QBUser() {
    }

    public QBUser(Integer id) {
        this.id = id;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getLogin() {
        return login;
    }

    public void setLogin(String login) {
        this.login = login;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getFullName() {
        return fullName;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }
}
