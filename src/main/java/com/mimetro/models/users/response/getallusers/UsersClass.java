package com.mimetro.models.users.response.getallusers;

import java.util.List;

public class UsersClass {

    private List<User> users;

    public List<User> getUsers() {
        return users;
    }

    /**
     * The first user whose e-mail equals the given one exactly, or null.
     */
    public User getUserIdByEmail(String email) {
        for (User user : users) {
            if (email.equals(user.getEmail())) {
                return user;
            }
        }
        return null;
    }
}
