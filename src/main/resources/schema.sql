-- Codes that the back end sends by SMS or e-mail: what the code is for, whose it is, the code.
CREATE TABLE IF NOT EXISTS sent_codes (
    id      INT AUTO_INCREMENT PRIMARY KEY,
    purpose VARCHAR(64)  NOT NULL,
    owner   VARCHAR(255) NOT NULL,
    code    VARCHAR(255) NOT NULL
);
