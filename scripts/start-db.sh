#!/usr/bin/env bash
# Installs MariaDB from Debian's packages if it is missing, starts it and loads the schema.
# Database, user and password are those of ConfigApp's defaults (DB_URL, DB_USER, DB_PASSWORD).
set -eu
cd "$(dirname "$0")/.."
if ! command -v mariadbd >/dev/null 2>&1; then
    apt-get update -qq
    DEBIAN_FRONTEND=noninteractive apt-get install -y -qq mariadb-server >/dev/null
fi
if ! mariadb-admin ping >/dev/null 2>&1; then
    mkdir -p /run/mysqld && chown mysql:mysql /run/mysqld
    (mysqld_safe >/dev/null 2>&1 &)
    for _ in $(seq 1 60); do mariadb-admin ping >/dev/null 2>&1 && break; sleep 1; done
fi
mariadb <<SQL
CREATE DATABASE IF NOT EXISTS backend;
CREATE USER IF NOT EXISTS 'backend'@'localhost' IDENTIFIED BY 'backend';
CREATE USER IF NOT EXISTS 'backend'@'127.0.0.1' IDENTIFIED BY 'backend';
GRANT ALL ON backend.* TO 'backend'@'localhost';
GRANT ALL ON backend.* TO 'backend'@'127.0.0.1';
SQL
mariadb backend < src/main/resources/schema.sql
echo "MariaDB is up with the schema loaded"
